package app.login;

import android.os.CountDownTimer;

import g.f.b.z.l0;

/**
 * Coroutine body that stops the fragment's countdown and runs its finish handling at once.
 */
@j.u.k.a.e(c = "com.ky.easyback.ui.login.LoginWithPhoneFragment$initListener$3$1$2", f = "LoginWithPhoneFragment.kt", l = {}, m = "invokeSuspend")
public final class CountdownFinishCoroutine extends j.u.k.a.h_2 implements j.x.b.p {
    public final LoginWithPhoneFragment $fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Exception exception = (Exception) obj;
        j.u.d completion = (j.u.d) obj2;
        CountdownFinishCoroutine coroutine = new CountdownFinishCoroutine(this.$fragment, completion);
        j.p unit = j.p.a;
        // invoke runs the body directly on the calling thread and ignores the exception argument.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j.u.j.a suspended = j.u.j.a.COROUTINE_SUSPENDED;
        l0.A1(obj);
        CountDownTimer countDownTimer = this.$fragment.countDownTimer;
        if (countDownTimer != null) {
            // Cancel first so the timer cannot tick or finish again on its own after the manual
            // onFinish below.
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = this.$fragment.countDownTimer;
        if (countDownTimer2 != null) {
            // onFinish is called by hand because cancel does not invoke it.
            countDownTimer2.onFinish();
        }
        return j.p.a;
    }

    public CountdownFinishCoroutine(LoginWithPhoneFragment loginWithPhoneFragment, j.u.d<? super CountdownFinishCoroutine> completion) {
        super(2, (j.u.d) completion);
        this.$fragment = loginWithPhoneFragment;
    }

    @Override
    public final j.u.d<j.p> create(Object obj, j.u.d<?> completion) {
        return (j.u.d<j.p>) (j.u.d) new CountdownFinishCoroutine(this.$fragment, (j.u.d) completion);
    }
}
