/*
 * Observes the result of asking for a phone verification code. A toast reports either that the
 * code was sent or that the request failed, with the server's message.
 */
package app.ui.register;

import androidx.lifecycle.Observer;

import com.ky.easyback.R;
import com.ky.easyback.model.BaseModel;

import app.common.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeObserver implements Observer {
    public final RegisterFragment fragment;

    @Override
    public final void onChanged(Object o) {
        RegisterFragment fragment = this.fragment;
        BaseModel baseModel = (BaseModel) o;
        int i = RegisterFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Code 0 is the only code treated as sent.
        if (baseModel.getCode() == 0) {
            AppUtils.showToast(fragment.getResources().getString(R.string.login_verify_send_phone));
        } else {
            // The server message follows a colon. String concatenation shows a null message as
            // "null".
            AppUtils.showToast(fragment.getResources().getString(R.string.login_get_verify_fail) + ":" + baseModel.getMessage());
        }
    }

    public VerifyCodeObserver(RegisterFragment fragment) {
        this.fragment = fragment;
    }
}
