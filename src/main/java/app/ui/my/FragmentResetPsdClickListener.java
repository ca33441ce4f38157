/*
 * Opens the password-reset screen from MyFragment behind two gates. An empty login token redirects
 * to LoginActivity. A signed-in user whose account type is 2 or 3 gets the toast_not_open message
 * instead, and only the remaining signed-in users reach ResetPsdActivity.
 */
package app.ui.my;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ky.easyback.R;
import com.ky.easyback.model.User;
import com.ky.easyback.ui.login.LoginActivity;
import com.ky.easyback.ui.user.ResetPsdActivity;

import app.util.StringHelper;
import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentResetPsdClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public FragmentResetPsdClickListener(MyFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        MyFragment profileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        User.Companion companion = User.Companion;
        if (companion.getLoginToken().length() == 0) {
            FragmentActivity activity = profileFragment.getActivity();
            if (activity != null) {
                StringHelper.startActivityOf(activity, LoginActivity.class, profileFragment);
            }
        } else {
            // The type is read again from getUser() for the second comparison; e.g. type 3 fails
            // the first test, the re-read gives 3 and the toast is shown, while null matches
            // neither and falls through to ResetPsdActivity.
            Integer type = companion.getUser().getType();
            // Account types 2 and 3 cannot change their password
            if ((type != null && type.intValue() == 2) || ((type = companion.getUser().getType()) != null && type.intValue() == 3)) {
                String string = profileFragment.getResources().getString(R.string.toast_not_open);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.toast_not_open)");
                AppUtils.showToast(string);
                // Returning here keeps the reset screen from opening after the toast.
                return;
            }
            FragmentActivity activity2 = profileFragment.getActivity();
            // Skips the launch when the fragment has no activity.
            if (activity2 != null) {
                StringHelper.startActivityOf(activity2, ResetPsdActivity.class, profileFragment);
            }
        }
    }
}
