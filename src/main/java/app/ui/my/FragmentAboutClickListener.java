/*
 * Opens CommonAboutActivity from MyFragment when its about view is clicked, passing the host
 * activity, the target class and the fragment to StringHelper.startActivityOf.
 */
package app.ui.my;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ky.easyback.ui.my.CommonAboutActivity;

import app.util.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentAboutClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public FragmentAboutClickListener(MyFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        MyFragment profileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        FragmentActivity activity = profileFragment.getActivity();
        // getActivity() is null while the fragment is not attached to an activity, so a click at
        // that time does nothing instead of failing.
        if (activity != null) {
            StringHelper.startActivityOf(activity, CommonAboutActivity.class, profileFragment);
        }
    }
}
