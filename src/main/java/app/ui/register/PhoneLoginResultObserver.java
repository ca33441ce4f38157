/*
 * Observes the phone login result that follows registration. A code of 0 closes the hosting
 * activity, and any other code shows a login-failure toast.
 */
package app.ui.register;

import android.app.Activity;
import app.common.AppUtils;

import androidx.lifecycle.Observer;

import com.ky.easyback.R;
import com.ky.easyback.model.BaseModel;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneLoginResultObserver implements Observer {
    public final RegisterFragment fragment;

    @Override
    public final void onChanged(Object o) {
        RegisterFragment fragment = this.fragment;
        BaseModel baseModel = (BaseModel) o;
        int i = RegisterFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only code 0 counts as success. A null model would fail here, since getCode is called
        // without a check.
        if (baseModel.getCode() == 0) {
            Activity activity = fragment.getActivity();
            // The fragment may already be detached, in which case there is no activity to finish.
            if (activity != null) {
                activity.finish();
            }
        } else {
            AppUtils.showToast(fragment.getResources().getString(R.string.login_fail));
        }
    }

    public PhoneLoginResultObserver(RegisterFragment fragment) {
        this.fragment = fragment;
    }
}
