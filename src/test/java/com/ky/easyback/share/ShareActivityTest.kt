/*
 * Registers an inviter and signs it in, reads its invite code, registers a friend with that code,
 * then opens ShareActivity and checks the three invite figures it shows.
 */
package com.ky.easyback.share

import android.widget.TextView
import app.net.ApiService
import com.ky.easyback.R
import com.ky.easyback.TestBackend
import com.ky.easyback.TestMembers
import com.ky.easyback.TestBackend.waitFor
import com.ky.easyback.model.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The invite screen: today's quota, friends joined and time earned, from getInviteInfo. */
@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {

    private fun register(mobile: String, inviteCode: String?) = runBlocking {
        // Sends invite_code as an extra register field (null for the first member) and returns the
        // login token.
        TestMembers.register(mobile, extra = mapOf("invite_code" to inviteCode)).token
    }

    @Test
    fun inviteInfoShowsTodaysQuotaJoinedCountAndAddedTime() {
        TestBackend.start()
        runBlocking { User.setLoginToken(register("13900000101", null)) }
        // This call runs with the inviter's token, which was set on the line above.
        val inviteCode = runBlocking { ApiService.getService().getUserInfo("").data!!.invite_code }
        // A friend registers with the invite code
        register("13900000102", inviteCode)

        val share = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        val quota = share.findViewById<TextView>(R.id.tv_share_num)
        // The wait keys on the prefix only, so the exact count is checked once the info has
        // loaded.
        waitFor { quota.text.startsWith("今日还可邀请") }
        assertEquals("今日还可邀请9人", quota.text.toString())
        assertEquals("1人", share.findViewById<TextView>(R.id.tv_join_num).text.toString())
        assertEquals("1天", share.findViewById<TextView>(R.id.tv_add_time).text.toString())
    }
}
