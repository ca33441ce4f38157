/*
 * On click, opens an in-app web page by starting CommonH5Activity with a url extra and with
 * supportSave set to true.
 */
package app.ui.my;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ky.easyback.ui.web.CommonH5Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public ContactUsClickListener(MyFragment fragment){ this.fragment=fragment; }

    @Override
    public final void onClick(View ignored) {
        Fragment fragment = this.fragment;
        int flag = MyFragment.FLAG_NONE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        FragmentActivity activity = fragment.getActivity();
        // When the fragment is not attached to an activity, the click does nothing.
        if (activity != null) {
            Intent intent = new Intent(activity, CommonH5Activity.class);
            intent.putExtra("url", "site.example/views/welfare/contact_us");
            intent.putExtra("supportSave", true);
            fragment.startActivity(intent);
        }
    }
}
