/*
 * Starts CommonH5Activity on the org custom page for the payment options fragment when its view is
 * tapped.
 */
package app.member.pay;

import android.content.Intent;
import android.view.View;

import com.ky.easyback.ui.web.CommonH5Activity;

public final class PayOptionsOrgCustomClickListener implements View.OnClickListener {
    public final PayOptionsFragment fragment;

    public PayOptionsOrgCustomClickListener(PayOptionsFragment payOptionsFragment) {
        this.fragment = payOptionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Identical to MemberOrgCustomFragmentClickListener. Both open the org custom page with
        // supportSave set to true.
        Intent intent = new Intent(fragment.getContext(), CommonH5Activity.class);
        // The address is joined from the scheme and the host-path string at run time.
        intent.putExtra("url", "https://" + "portal.example/views/h5/org_custom");
        intent.putExtra("supportSave", true);
        // Fragment.startActivity needs the fragment attached to a host at tap time, or it throws
        // IllegalStateException.
        fragment.startActivity(intent);
    }
}
