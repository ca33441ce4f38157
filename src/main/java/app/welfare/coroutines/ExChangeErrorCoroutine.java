/*
 * A suspend lambda over an exception, used when an exchange-code request fails; its body builds an
 * "exchange error:" message from the exception. invoke runs the body immediately on a new instance
 * and returns Unit whatever the body yields, while create only prepares an instance holding the
 * value for the coroutine machinery to resume.
 */
package app.welfare.coroutines;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.ui.welfare.ExChangeCodeActivity$onCreate$1$2", f = "ExChangeCodeActivity.kt", l = {}, m = "invokeSuspend")
public final class ExChangeErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The value given to invoke or create, cast to Exception when the body runs; another type
    // throws ClassCastException and null throws at getMessage.
    public Object error;

    public ExChangeErrorCoroutine(Continuation<? super ExChangeErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ExChangeErrorCoroutine ExChangeErrorCoroutine = new ExChangeErrorCoroutine((Continuation) continuation);
        ExChangeErrorCoroutine.error = obj;
        return (Continuation<Unit>) (Continuation) ExChangeErrorCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object exc, Object continuation) {
        // A separate instance per call leaves this one's error untouched; since the body is
        // resumed with Unit, throwOnFailure cannot throw on this path.
        ExChangeErrorCoroutine ExChangeErrorCoroutine = new ExChangeErrorCoroutine((Continuation) continuation);
        ExChangeErrorCoroutine.error = (Exception) exc;
        ExChangeErrorCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // stringPlus turns a null message into "exchange error:null", so this check never fails.
        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("exchange error:", ((Exception) this.error).getMessage()), "msg");
        return Unit.INSTANCE;
    }
}
