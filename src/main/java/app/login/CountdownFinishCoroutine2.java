package app.login;

import android.os.CountDownTimer;

import g.f.b.z.l0;

@j.u.k.a.e(c = "com.ky.easyback.ui.login.LoginWithEmailFragment$initListener$2$1$2", f = "LoginWithEmailFragment.kt", l = {}, m = "invokeSuspend")
public final class CountdownFinishCoroutine2 extends j.u.k.a.h_2 implements j.x.b.p {
    public final LoginWithEmailFragment fragment;

    public CountdownFinishCoroutine2(LoginWithEmailFragment fragment, j.u.d<? super CountdownFinishCoroutine2> continuation) {
        super(2, (j.u.d) continuation);
        this.fragment = fragment;
    }

    @Override
    public final j.u.d<j.p> create(Object obj, j.u.d<?> continuation) {
        return (j.u.d<j.p>) (j.u.d) new CountdownFinishCoroutine2(this.fragment, (j.u.d) continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        CountdownFinishCoroutine2 coroutine = new CountdownFinishCoroutine2(this.fragment, (j.u.d) continuation);
        j.p unit = j.p.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // CountDownTimer.cancel stops the ticks but does not call onFinish. onFinish is therefore
        // called by hand to end the countdown state at once.
        l0.A1(obj);
        // Both steps are skipped once onDestroyView has set countDownTimer to null.
        CountDownTimer countDownTimer = this.fragment.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = this.fragment.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.onFinish();
        }
        return j.p.a;
    }
}
