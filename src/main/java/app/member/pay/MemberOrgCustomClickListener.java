/*
 * Opens the org_custom web page in CommonH5Activity when the view is tapped. It passes the page
 * address under the url extra and sets supportSave to true. The clicked view itself is never read.
 */
package app.member.pay;

import android.content.Intent;
import android.view.View;

import com.ky.easyback.ui.member.MemberActivity;
import com.ky.easyback.ui.web.CommonH5Activity;

public final class MemberOrgCustomClickListener implements View.OnClickListener {
    public final MemberActivity activity;

    public MemberOrgCustomClickListener(MemberActivity memberActivity) {
        this.activity = memberActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(activity, CommonH5Activity.class);
        intent.putExtra("url", "https://" + "portal.example/views/h5/org_custom");
        intent.putExtra("supportSave", true);
        activity.startActivity(intent);
    }
}
