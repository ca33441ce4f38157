/*
 * Coroutine body that stops the email login fragment's verification countdown and then runs its
 * finish callback by hand. SendCodeResponseHandler passes an instance as the second block of
 * AppUtils.launch, next to the email-code request. create and invoke each build a fresh copy bound
 * to the same fragment. invoke runs the body at once with Unit instead of suspending.
 */
package app.login;

import android.os.CountDownTimer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ky.easyback.ui.login.LoginWithEmailFragment$initListener$2$1$2", f = "LoginWithEmailFragment.kt", l = {}, m = "invokeSuspend")
public final class EmailCountdownFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginWithEmailFragment fragment;

    public EmailCountdownFinishCoroutine(LoginWithEmailFragment fragment, Continuation<? super EmailCountdownFinishCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EmailCountdownFinishCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        EmailCountdownFinishCoroutine coroutine = new EmailCountdownFinishCoroutine(this.fragment, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // cancel comes before onFinish so no pending tick fires after the finished state is
        // applied. Both steps are skipped once onDestroyView has cancelled the timer and nulled
        // the field.
        CountDownTimer countDownTimer = this.fragment.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The field is read again instead of reusing the first local, so each step does its own
        // null check.
        CountDownTimer countDownTimer2 = this.fragment.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.onFinish();
        }
        return Unit.INSTANCE;
    }
}
