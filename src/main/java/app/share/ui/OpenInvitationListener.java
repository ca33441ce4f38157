/*
 * Click listener held by the share screen that opens the invitation details screen when its view
 * is clicked.
 */
package app.share.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ky.easyback.share.ActivityInivtationDetails;
import com.ky.easyback.share.ShareActivity;

/**
 * 打开邀请记录页面
 */
public final class OpenInvitationListener implements View.OnClickListener {

    /**
     * 分享Activity
     */
    public final ShareActivity shareActivity;

    public OpenInvitationListener(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public final void onClick(View view) {

        Activity activity = this.shareActivity;

        // The share activity serves as the Intent's context, so the new screen starts on top of it
        // without a new-task flag.
        activity.startActivity(new Intent(activity, ActivityInivtationDetails.class));
    }
}
