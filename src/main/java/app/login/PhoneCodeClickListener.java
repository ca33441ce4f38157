/*
 * Handles the phone form's request for a verification code. After a one-second click throttle, it
 * reads the trimmed username field and shows a toast asking for the phone when the field is empty.
 * Otherwise it opens a captcha dialog whose result goes to SendCodeResultHandler along with the
 * fragment and phone. The throttle uses the static Timestamps.lastTimestamp that
 * EmailCodeClickListener also updates, so clicks on either screen share one window.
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

public final class PhoneCodeClickListener implements View.OnClickListener {
    public final LoginWithPhoneFragment fragment;

    public PhoneCodeClickListener(LoginWithPhoneFragment loginWithPhoneFragment) {
        this.fragment = loginWithPhoneFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginWithPhoneFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Ignore clicks that come within one second of the previous one
        long now = System.currentTimeMillis();
        long elapsed = now - Timestamps.lastTimestamp;
        boolean clickAllowed = elapsed >= 1000L;
        // Updated on rejected clicks too, so a click 900 ms after a rejected one is still ignored
        // even if the last accepted click was long ago.
        Timestamps.lastTimestamp = now;
        if (clickAllowed) {
            String phone = StringsKt.trim(String.valueOf(((AppCompatEditText) fragment._$_findCachedViewById(R.id.et_username))
                    .getText())).toString();
            if (phone.length() == 0) {
                String string = fragment.getResources().getString(R.string.login_input_phone_code);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026g.login_input_phone_code)");
                AppUtils.showToast(string);
            } else {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // SendCodeResultHandler later receives the dialog and the captcha result; on a
                    // ret of 0 it starts the fragment's countdown and requests the SMS code for
                    // this phone.
                    AppUtils.showCaptchaDialog(activity, new SendCodeResultHandler(fragment, phone));
                }
            }
        }
    }
}
