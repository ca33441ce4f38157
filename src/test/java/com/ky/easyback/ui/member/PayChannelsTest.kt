package com.ky.easyback.ui.member

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.net.ApiService
import com.ky.easyback.R
import com.ky.easyback.TestBackend
import com.ky.easyback.TestMembers
import com.ky.easyback.TestBackend.waitFor
import com.ky.easyback.widget.CustomRadioButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** WeChat and PayPal through MemberActivity's pay button: neither can pay here, so the user stays non-VIP. */
@RunWith(RobolectricTestRunner::class)
class PayChannelsTest {
    @Before
    fun start() {
        TestBackend.start()
        runBlocking { TestMembers.signIn() }
    }

    /** Picks the channel, pays, and checks the app's own unpaid outcome: failure toast, screen stays, not VIP. */
    private fun pay(radio: Int): MemberActivity {
        val member = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        waitFor { (member.findViewById<RecyclerView>(R.id.rv_card).adapter?.itemCount ?: 0) > 0 }
        member.findViewById<CustomRadioButton>(radio).isChecked = true
        member.findViewById<View>(R.id.bt_play).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(member.getString(R.string.pay_payment_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(!member.isFinishing)
        assertEquals(0, runBlocking { ApiService.getService().getUserInfo("") }.data!!.isVip)
        return member
    }

    /** The real WeChat SDK finds no WeChat app on this device. */
    @Test
    fun weChatEndsUnpaid() {
        pay(R.id.rb_wx)
    }

    /** PayPal Checkout refuses the config without a client id, so the checkout never starts; the paying dialog closes. */
    @Test
    fun payPalEndsUnpaid() {
        val member = pay(R.id.rb_paypal)
        assertNull(member.loadingDialog)
    }
}
