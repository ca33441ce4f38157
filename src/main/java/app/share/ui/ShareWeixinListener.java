/*
 * Share-button listener that passes the share activity and its inviteLink to UmengHelper.share,
 * with the platform string weixin and two empty strings.
 */
package app.share.ui;

import android.view.View;

import com.ky.easyback.share.ShareActivity;

/**
 * 微信分享按钮
 */
public final class ShareWeixinListener implements View.OnClickListener {

    /**
     * 分享Activity
     */
    public final ShareActivity shareActivity;

    public ShareWeixinListener(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public final void onClick(View view) {

        ShareActivity activity = this.shareActivity;

        UmengHelper.share(activity, "weixin", "", "", activity.inviteLink);
    }
}
