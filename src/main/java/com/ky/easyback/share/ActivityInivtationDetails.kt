package com.ky.easyback.share

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.ApiService
import app.share.ui.InvitationRefresher
import app.share.ui.InviteUserAdapter
import com.ky.easyback.R
import com.ky.easyback.base.BaseActivity
import com.ky.easyback.model.InviteUserItem
import app.common.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ActivityInivtationDetails : BaseActivity() {

    var inviteUsers = ArrayList<InviteUserItem>()

    override fun getLayoutId(): Int {
        return R.layout.activity_invitation_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<RecyclerView>(R.id.rv).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = InviteUserAdapter(inviteUsers)
        }

        AppUtils.launch({
            var invite = ApiService.getService().getInviteInfo()

            // The totals are shown before the record list is fetched, so they appear even if that
            // second request fails.
            GlobalScope.launch(Dispatchers.Main) {
                findViewById<AppCompatTextView>(R.id.tv_invitation_num).text =
                    "${invite.data?.total_invite}${resources.getString(R.string.str_person_suffix)}"

                findViewById<AppCompatTextView>(R.id.tv_invitation_time).text =
                    invite.data?.invite_give_duration
            }

            var invitelist = ApiService.getService().getInvitedRecord()
            // A null data throws here, leaving the list empty and skipping the empty-state views
            // below.
            inviteUsers.addAll(invitelist.data!!.items.orEmpty())
            GlobalScope.launch(Dispatchers.Main) {
                // An empty result shows the no-record views and hides the column titles and the
                // list.
                if (inviteUsers.size > 0) {
                    // The refresh is queued on the RecyclerView; the safe call skips it if the
                    // view is not found.
                    findViewById<RecyclerView>(R.id.rv)?.post(
                        InvitationRefresher(this@ActivityInivtationDetails)
                    )
                } else {
                    findViewById<AppCompatTextView>(R.id.tv_no_record).visibility =
                        View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.iv_no_record).visibility =
                        View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_table_title1).visibility =
                        View.GONE
                    findViewById<AppCompatTextView>(R.id.tv_table_title2).visibility =
                        View.GONE
                    findViewById<AppCompatTextView>(R.id.tv_table_title3).visibility =
                        View.GONE
                    findViewById<RecyclerView>(R.id.rv).visibility = View.GONE
                }
            }
        }, {
            "getInviteUsers() ${it.message}"
        })
    }

}
