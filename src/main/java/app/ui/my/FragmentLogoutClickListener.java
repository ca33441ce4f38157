/*
 * Click handler in MyFragment whose action depends on login state: with an empty token it opens
 * LoginActivity through StringHelper.startActivityOf, otherwise it calls the static
 * LoginActivity.runBackgroundTask.
 */
package app.ui.my;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ky.easyback.model.User;
import com.ky.easyback.ui.login.LoginActivity;

import app.util.StringHelper;
import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentLogoutClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public FragmentLogoutClickListener(MyFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        MyFragment profileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        User.Companion companion = User.Companion;
        // getLoginToken() is used without a null check, so it must return a string; only length 0
        // counts as signed out.
        if (companion.getLoginToken().length() == 0) {
            FragmentActivity activity = profileFragment.getActivity();
            if (activity != null) {
                StringHelper.startActivityOf(activity, LoginActivity.class, profileFragment);
            }
        } else {
            // Reached for any non-empty token; no activity check is needed because this call takes
            // no context.
            LoginActivity.runBackgroundTask();
        }
    }
}
