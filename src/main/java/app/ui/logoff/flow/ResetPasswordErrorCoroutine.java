/*
 * A suspend lambda over an exception, used when a password reset request fails; its body reads the
 * exception's message. invoke runs the body immediately on a new instance and returns Unit
 * regardless of the body's result, whereas create only builds an instance holding the value, left
 * for the coroutine machinery to resume.
 */
package app.ui.logoff.flow;

import kotlin.ResultKt;

import app.common.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.ui.user.ResetPsdActivity$requestResetPassword$2", f = "ResetPsdActivity.kt", l = {}, m = "invokeSuspend")
public final class ResetPasswordErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The value handed to invoke or create, cast to Exception when the body runs; another type
    // throws ClassCastException and null throws at getMessage.
    public Object error;

    public ResetPasswordErrorCoroutine(Continuation<? super ResetPasswordErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ResetPasswordErrorCoroutine ResetPasswordErrorCoroutine = new ResetPasswordErrorCoroutine((Continuation) continuation);
        ResetPasswordErrorCoroutine.error = obj;
        return (Continuation<Unit>) (Continuation) ResetPasswordErrorCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object error, Object continuation) {
        // Building a separate instance leaves this one's error field unchanged; because the body
        // is resumed with Unit, throwOnFailure cannot throw here.
        ResetPasswordErrorCoroutine ResetPasswordErrorCoroutine = new ResetPasswordErrorCoroutine((Continuation) continuation);
        ResetPasswordErrorCoroutine.error = (Exception) error;
        ResetPasswordErrorCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Exception exc = (Exception) this.error;
        // String.valueOf turns a null message into "null", so the null check never fails.
        Intrinsics.checkNotNullParameter(String.valueOf(exc.getMessage()), "msg");
        return Unit.INSTANCE;
    }
}
