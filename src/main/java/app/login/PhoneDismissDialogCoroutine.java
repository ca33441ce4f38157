/*
 * Coroutine body whose only work is dismissing one captured dialog. SendCodeResultHandler launches
 * it on the main dispatcher from GlobalScope when the captcha response cannot be parsed as JSON.
 * Both invoke and invokeSuspend end in the same single dismiss call.
 */
package app.login;

import android.app.Dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ky.easyback.ui.login.LoginWithPhoneFragment$initListener$3$1$3", f = "LoginWithPhoneFragment.kt", l = {}, m = "invokeSuspend")
public final class PhoneDismissDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialog $dialog;

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        PhoneDismissDialogCoroutine coroutine = new PhoneDismissDialogCoroutine(this.$dialog, completion);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // invoke dismisses through a fresh instance directly instead of routing through
        // invokeSuspend, so no suspension machinery runs.
        coroutine.$dialog.dismiss();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }

    public PhoneDismissDialogCoroutine(Dialog dialog, Continuation<? super PhoneDismissDialogCoroutine> completion) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, (Continuation) completion);
        this.$dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each start gets its own instance sharing the same dialog.
        return (Continuation<Unit>) (Continuation) new PhoneDismissDialogCoroutine(this.$dialog, (Continuation) completion);
    }
}
