/*
 * Handles taps on the e-mail form's send-code text. After a one-second debounce it reads and trims
 * the e-mail and shows a toast if the result is empty. Otherwise it opens a captcha dialog whose
 * result is handled by EmailCodeDialogAction.
 */
package app.ui.register;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.ky.easyback.R;

import app.common.AppUtils;

import app.util2.Timestamps;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CodeClickListener implements View.OnClickListener {
    public final EmailRegisterFragment fragment;

    public CodeClickListener(EmailRegisterFragment emailRegisterFragment) {
        this.fragment = emailRegisterFragment;
    }

    @Override
    public final void onClick(View view) {
        EmailRegisterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Ignore clicks that come less than a second after the previous one
        long currentTimeMillis = System.currentTimeMillis();
        // Timestamps.lastTimestamp is static, so any code that uses it shares this one timestamp.
        long elapsed = currentTimeMillis - Timestamps.lastTimestamp;
        int trueValue = 1;
        int clickAllowed = elapsed >= 1000L ? 1 : 0;
        // The timestamp is updated even for ignored taps. Taps at 0, 600 and 1200 ms all pass no
        // check after the first, since each gap is under 1000 ms.
        Timestamps.lastTimestamp = currentTimeMillis;
        if (clickAllowed != 0) {
            String email = StringsKt.trim(String.valueOf(((AppCompatEditText) fragment._$_findCachedViewById(R.id.et_email))
                    .getText())).toString();
            // The trimmed e-mail only has to be non-empty; its format is not checked here.
            if ((email.length() != 0 ? 0 : trueValue) != 0) {
                AppUtils.showToast(fragment.getResources().getString(R.string.login_input_email));
            } else {
                FragmentActivity activity = fragment.getActivity();
                // getActivity is null when the fragment is detached, and then the tap does
                // nothing.
                if (activity != null) {
                    AppUtils.showCaptchaDialog(activity, new EmailCodeDialogAction(fragment, email));
                }
            }
        }
    }
}
