/*
 * Sends a signed-out user from MyFragment to LoginActivity; when a login token is already held,
 * the click has no effect at all.
 */
package app.ui.my;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ky.easyback.model.User;
import com.ky.easyback.ui.login.LoginActivity;

import app.util.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentLoginClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public FragmentLoginClickListener(MyFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        MyFragment profileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        User.Companion companion = User.Companion;
        // An empty token means signed out; getLoginToken() must not return null here, since
        // length() is called on it directly.
        if (companion.getLoginToken().length() == 0) {
            FragmentActivity activity = profileFragment.getActivity();
            // Null while the fragment is detached, and the click is then ignored.
            if (activity != null) {
                StringHelper.startActivityOf(activity, LoginActivity.class, profileFragment);
            }
        }
    }
}
