/*
 * Reacts to the registration result. On code 0 it logs in straight away with the entered e-mail
 * and password, and shows the server's message if there is one. Any other code shows the
 * registration-failure toast.
 */
package app.ui.register;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import com.ky.easyback.R;
import com.ky.easyback.model.BaseModel;

import app.common.AppUtils;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EmailRegisterObserver implements Observer {
    public final EmailRegisterFragment fragment;

    public EmailRegisterObserver(EmailRegisterFragment emailRegisterFragment) {
        this.fragment = emailRegisterFragment;
    }

    @Override
    public final void onChanged(Object value) {
        EmailRegisterFragment fragment = this.fragment;
        BaseModel model = (BaseModel) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The login's result arrives through loginResult. The e-mail is trimmed, but the password
        // is sent exactly as typed, spaces included.
        if (model.getCode() == 0) {
            // Registered: log in with the entered e-mail and password
            fragment.getViewModel().login(3, null, null,
                    StringsKt.trim(String.valueOf(((AppCompatEditText) fragment._$_findCachedViewById(R.id.et_email)).getText()))
                    .toString(), String.valueOf(((AppCompatEditText) fragment._$_findCachedViewById(R.id.et_psd)).getText()),
                    null, null, null);
            // This toast appears right after the login starts, before its result arrives; a null
            // message shows nothing.
            String message = model.getMessage();
            if (message != null) {
                AppUtils.showToast(message);
            }
        } else {
            AppUtils.showToast(fragment.getResources().getString(R.string.register_fail));
        }
    }
}
