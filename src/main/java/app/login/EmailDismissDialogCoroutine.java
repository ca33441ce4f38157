/*
 * Coroutine body that dismisses the dialog given to SendCodeResponseHandler. That handler launches
 * it on the main dispatcher when handling a send-code reply throws. create and invoke each build a
 * fresh copy bound to the same dialog.
 */
package app.login;

import android.app.Dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ky.easyback.ui.login.LoginWithEmailFragment$initListener$2$1$3", f = "LoginWithEmailFragment.kt", l = {}, m = "invokeSuspend")
public final class EmailDismissDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialog dialog;

    public EmailDismissDialogCoroutine(Dialog dialog, Continuation<? super EmailDismissDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EmailDismissDialogCoroutine(this.dialog, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // invoke dismisses on the fresh copy directly instead of going through invokeSuspend.
        // throwOnFailure on Unit never throws, so the effect is the same as invokeSuspend.
        EmailDismissDialogCoroutine coroutine = new EmailDismissDialogCoroutine(this.dialog, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        coroutine.dialog.dismiss();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
