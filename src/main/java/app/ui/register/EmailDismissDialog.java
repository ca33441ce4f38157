/*
 * Coroutine body that dismisses a captcha dialog. It is launched on the main dispatcher when the
 * e-mail captcha result cannot be handled.
 */
package app.ui.register;

import android.app.Dialog;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ky.easyback.ui.register.RegisterWithEmailFragment$initListener$1$1$1", f = "RegisterWithEmailFragment.kt", l = {}, m = "invokeSuspend")
public final class EmailDismissDialog extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The dialog to dismiss; create passes the same dialog to each copy it makes.
    public final Dialog dialog;

    public EmailDismissDialog(Dialog dialog, Continuation<? super EmailDismissDialog> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the dialog is carried over; the value argument is not kept.
        return (Continuation<Unit>) (Continuation) new EmailDismissDialog(this.dialog, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Dialog dialog = this.dialog;
        // invoke dismisses this instance's dialog synchronously and returns Unit without going
        // through invokeSuspend.
        new EmailDismissDialog(dialog, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        dialog.dismiss();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption value is rethrown before the dialog is dismissed.
        ResultKt.throwOnFailure(result);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
