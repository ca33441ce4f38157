package app.login;

import android.app.Dialog;
import android.os.CountDownTimer;

import g.f.b.z.l0;

import j.x.c.j_2;

import k.a.a1;
import k.a.q0;

import org.json.JSONObject;

/**
 * Handles the raw send-code response for one phone number. A "ret" of 0 counts as success.
 */
public final class SendCodeResultHandler extends j.x.c.k_2 implements j.x.b.p {
    public final LoginWithPhoneFragment $fragment;
    public final String $phone;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Dialog dialog = (Dialog) obj;
        String str = (String) obj2;
        j_2.f(dialog, "dialog");
        j_2.f(str, "data");
        try {
            // A missing "ret" key reads as 0 through optInt, so it also counts as success.
            if (new JSONObject(str).optInt("ret") == 0) {
                CountDownTimer countDownTimer = this.$fragment.countDownTimer;
                if (countDownTimer != null) {
                    // Starts the countdown only on success. A nonzero ret leaves both the dialog
                    // and the timer untouched.
                    countDownTimer.start();
                }
                l0.G0(new LoginPhoneCoroutine(this.$phone, this.$fragment, str, null), new CountdownFinishCoroutine(this.$fragment, null), null, 4);
            }
        } catch (Exception e) {
            // Unreadable response: close the dialog on the main thread
            a1 scope = a1.a;
            q0 dispatchers = q0.a;
            l0.H0(scope, k.a.j2.n_2.c, null, new DismissDialogCoroutine(dialog, null), 2, null);
        }
        return j.p.a;
    }

    public SendCodeResultHandler(LoginWithPhoneFragment loginWithPhoneFragment, String str) {
        super(2);
        this.$fragment = loginWithPhoneFragment;
        this.$phone = str;
    }
}
