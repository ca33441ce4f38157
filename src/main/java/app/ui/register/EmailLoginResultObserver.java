/*
 * Reacts to the login result after e-mail registration. A code of 0 closes the hosting activity,
 * and any other code shows the login-failure toast.
 */
package app.ui.register;

import com.ky.easyback.R;

import android.app.Activity;
import app.common.AppUtils;

import androidx.lifecycle.Observer;

import com.ky.easyback.model.BaseModel;


import kotlin.jvm.internal.Intrinsics;

public final class EmailLoginResultObserver implements Observer {
    public final EmailRegisterFragment fragment;

    public EmailLoginResultObserver(EmailRegisterFragment emailRegisterFragment) {
        this.fragment = emailRegisterFragment;
    }

    @Override
    public final void onChanged(Object value) {
        EmailRegisterFragment fragment = this.fragment;
        // The value is cast to BaseModel, so a value of another type throws ClassCastException,
        // and a null value throws when getCode is called.
        BaseModel model = (BaseModel) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (model.getCode() == 0) {
            Activity activity = fragment.getActivity();
            // With no activity, meaning the fragment is detached, a successful login has no
            // visible effect.
            if (activity != null) {
                activity.finish();
            }
        } else {
            AppUtils.showToast(fragment.getResources().getString(R.string.login_fail));
        }
    }
}
