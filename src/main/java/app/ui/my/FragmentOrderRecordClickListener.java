/*
 * Routes an order-history click in MyFragment: signed-out users with an empty login token go to
 * LoginActivity, and signed-in users go to OrderRecordActivity. Both are opened through
 * StringHelper.startActivityOf with the fragment passed along.
 */
package app.ui.my;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ky.easyback.model.User;
import com.ky.easyback.ui.login.LoginActivity;
import com.ky.easyback.ui.my.orders.OrderRecordActivity;

import app.util.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentOrderRecordClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public FragmentOrderRecordClickListener(MyFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        MyFragment profileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        User.Companion companion = User.Companion;
        // Login is checked first, so OrderRecordActivity opens only with a non-empty token; the
        // token must be non-null because length() is called directly.
        if (companion.getLoginToken().length() == 0) {
            FragmentActivity activity = profileFragment.getActivity();
            if (activity != null) {
                StringHelper.startActivityOf(activity, LoginActivity.class, profileFragment);
            }
        } else {
            FragmentActivity activity2 = profileFragment.getActivity();
            // Each branch reads getActivity() itself and skips the launch when the fragment is
            // detached.
            if (activity2 != null) {
                StringHelper.startActivityOf(activity2, OrderRecordActivity.class, profileFragment);
            }
        }
    }
}
