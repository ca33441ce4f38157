/*
 * Shows the outcome of an e-mail code request. Code 0 shows a sent-to-e-mail toast; any other code
 * shows the failure text joined to the server message by a colon.
 */
package app.ui.register;

import com.ky.easyback.R;

import androidx.lifecycle.Observer;

import com.ky.easyback.model.BaseModel;

import app.common.AppUtils;


import kotlin.jvm.internal.Intrinsics;

public final class EmailSendObserver implements Observer {
    public final EmailRegisterFragment fragment;

    public EmailSendObserver(EmailRegisterFragment emailRegisterFragment) {
        this.fragment = emailRegisterFragment;
    }

    @Override
    public final void onChanged(Object value) {
        EmailRegisterFragment fragment = this.fragment;
        BaseModel model = (BaseModel) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (model.getCode() == 0) {
            AppUtils.showToast(fragment.getResources().getString(R.string.login_verify_send_email));
        } else {
            // A null message is appended as the text "null", giving "<failure text>:null".
            AppUtils.showToast(fragment.getResources().getString(R.string.login_get_verify_fail) + ":" + model.getMessage());
        }
    }
}
