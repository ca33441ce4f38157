package app.ui.register;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.ky.easyback.R;

import app.util2.Timestamps;

import app.common.AppUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    @Override
    public final void onClick(View o) {
        RegisterFragment fragment = this.fragment;
        int i = RegisterFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Ignore clicks that follow the previous one within a second
        long currentTimeMillis = System.currentTimeMillis();
        // Timestamps.lastTimestamp is static and updated on every click, rejected ones too. Clicks
        // at 0, 600, 1300 and 2400 ms: the 600 and 1300 clicks are ignored (600 and 700 ms gaps),
        // the 2400 one runs (1100 ms).
        long elapsed = currentTimeMillis - Timestamps.lastTimestamp;
        int emptyFlag = 1;
        int clickAllowed = elapsed >= 1000L ? 1 : 0;
        Timestamps.lastTimestamp = currentTimeMillis;
        if (clickAllowed != 0) {
            String phone = StringsKt.trim(String.valueOf(((AppCompatEditText) fragment._$_findCachedViewById(R.id.et_phone)).getText())).toString();
            // An empty phone shows an error and requests nothing. Otherwise the phone is handed to
            // PhoneCodeDialogAction.
            if ((phone.length() != 0 ? 0 : emptyFlag) != 0) {
                AppUtils.showToast(fragment.getResources().getString(R.string.register_phone_cannot_empty));
            } else {
                FragmentActivity activity = fragment.getActivity();
                // Detached fragment: the click does nothing.
                if (activity != null) {
                    AppUtils.showCaptchaDialog(activity, new PhoneCodeDialogAction(fragment, phone));
                }
            }
        }
    }

    public VerifyCodeClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }
}
