/*
 * Handles the email form's request for a verification code. After a one-second click throttle, it
 * reads the trimmed email field and shows a prompt toast when the field is empty. Otherwise it
 * opens a captcha dialog whose result goes to a SendCodeResponseHandler carrying the fragment and
 * the email. The throttle time sits in the static Timestamps.lastTimestamp, which
 * PhoneCodeClickListener also reads and writes, so a click on either listener restarts the window
 * for both.
 */
package app.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.ky.easyback.R;

import app.common.AppUtils;
import kotlin.text.StringsKt;

import app.util2.Timestamps;

import kotlin.jvm.internal.Intrinsics;

public final class EmailCodeClickListener implements View.OnClickListener {
    public final LoginWithEmailFragment fragment;

    public EmailCodeClickListener(LoginWithEmailFragment loginWithEmailFragment) {
        this.fragment = loginWithEmailFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginWithEmailFragment fragment = this.fragment;
        int staticValue = LoginWithEmailFragment.staticValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Ignore clicks that come within one second of the previous one
        long now = System.currentTimeMillis();
        long elapsed = now - Timestamps.lastTimestamp;
        boolean clickAllowed = elapsed >= 1000L;
        // The time is stored even for a rejected click, so steady tapping keeps the window open:
        // with clicks at 0, 800 and 1600 ms, only the first passes.
        Timestamps.lastTimestamp = now;
        if (clickAllowed) {
            String email = StringsKt.trim(String.valueOf(((AppCompatEditText) fragment._$_findCachedViewById(R.id.et_email))
                    .getText())).toString();
            if (email.length() == 0) {
                AppUtils.showToast(fragment.getResources().getString(R.string.login_input_email));
            } else {
                FragmentActivity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached, and then no dialog is
                // shown.
                if (activity != null) {
                    AppUtils.showCaptchaDialog(activity, new SendCodeResponseHandler(fragment, email));
                }
            }
        }
    }
}
