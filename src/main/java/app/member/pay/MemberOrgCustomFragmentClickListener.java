/*
 * Opens the org_custom web page in CommonH5Activity from PayOptionsFragment, passing the url and
 * supportSave extras. The intent is built from the fragment's context and started by the fragment,
 * so the fragment must be attached when clicked.
 */
package app.member.pay;

import android.content.Intent;
import android.view.View;

import com.ky.easyback.ui.web.CommonH5Activity;

public final class MemberOrgCustomFragmentClickListener implements View.OnClickListener {
    public final PayOptionsFragment fragment;

    public MemberOrgCustomFragmentClickListener(PayOptionsFragment payOptionsFragment) {
        this.fragment = payOptionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), CommonH5Activity.class);
        intent.putExtra("url", "https://" + "portal.example/views/h5/org_custom");
        intent.putExtra("supportSave", true);
        fragment.startActivity(intent);
    }
}
