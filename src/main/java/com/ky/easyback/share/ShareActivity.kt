/*
 * Shows the invitation screen. onCreate attaches the share button and the invitation-ID area to
 * listeners that receive this activity, then requests invite info through AppUtils.launch with a
 * second, failure lambda. On success, the link is kept in inviteLink and three counts are written
 * into TextViews on the main dispatcher. onDestroy releases the UMShareAPI instance for this
 * activity, and onActivityResult hands non-null result Intents to UmengHelper.
 */
package com.ky.easyback.share

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ky.easyback.R
import com.ky.easyback.base.BaseActivity
import com.umeng.socialize.UMShareAPI
import app.common.AppUtils
import app.net.ApiService
import app.share.ui.OpenInvitationListener
import app.share.ui.ShareWeixinListener
import app.share.ui.UmengHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShareActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE_STRING: Int = 0
    }

    /**
     * Holds "" until the request succeeds, and orEmpty also stores "" when the response has no
     * link, so an empty value can appear both before and after the fetch.
     */
    @JvmField
    var inviteLink = ""

    @Suppress("unused")
    override fun getLayoutId(): Int {
        return R.layout.app_activity_share
    }

    @Suppress("unused")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.btn_share).setOnClickListener(ShareWeixinListener(this))
        findViewById<ConstraintLayout>(R.id.cl_invitation_id).setOnClickListener(OpenInvitationListener(this))

        // The second lambda receives the failure of getInviteInfo() and builds a message from it.
        AppUtils.launch({
            val inviteInfoResponse = ApiService.getService().getInviteInfo()
            // 仅求值，结果未使用
            inviteInfoResponse.data?.invite_code.toString()
            inviteInfoResponse.data?.link.toString()
            inviteLink = inviteInfoResponse.data?.link.orEmpty()
            // Android views may only be changed on the UI thread, so the TextViews are set inside
            // a coroutine on Dispatchers.Main.
            GlobalScope.launch(Dispatchers.Main) {
                // The templates print the nullable values as they are: residue_invite 3 gives
                // "今日还可邀请3人", and a null data gives "今日还可邀请null人".
                findViewById<TextView>(R.id.tv_share_num).text = "今日还可邀请${inviteInfoResponse.data?.residue_invite}人"
                findViewById<TextView>(R.id.tv_join_num).text = "${inviteInfoResponse.data?.total_invite}人"
                findViewById<TextView>(R.id.tv_add_time).text = "${inviteInfoResponse.data?.duration}天"
            }
        }, {
            "getInvite() ${it.message}"
        })
    }

    @Suppress("deprecation", "unused")
    override fun onDestroy() {
        super.onDestroy()
        // The release is paired with the UMShareAPI instance for this same activity.
        UMShareAPI.get(this).release()
    }

    @Suppress("deprecation", "unused")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without an Intent are not passed on to UmengHelper, as on the other screens.
        data?.let { UmengHelper.handleActivityResult(this, requestCode, resultCode, it) }
    }
}
