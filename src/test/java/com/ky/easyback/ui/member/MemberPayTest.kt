/*
 * Tests membership purchase against TestBackend. Each test starts the backend signed out, waits
 * for the package list to fill, picks a pay method with its radio button and taps bt_play.
 * payWithAlipay signs in first and returns once a toast has appeared. The two Alipay tests
 * therefore differ only in the payment result: the unshadowed PayTask gives the cancel toast and
 * an open screen, while the PaidPayTask shadow gives the success toast and a finishing screen.
 */
package com.ky.easyback.ui.member

import com.ky.easyback.TestBackend.waitFor
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.member.pay.PayPackageAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ky.easyback.R
import com.ky.easyback.TestBackend
import com.ky.easyback.TestMembers
import com.ky.easyback.model.User
import com.ky.easyback.ui.login.LoginActivity
import com.ky.easyback.ui.main.MainActivity
import com.ky.easyback.widget.CustomRadioButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.alipay.sdk.app.PayTask
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Membership purchase against the backend stand-in: packages, price switch, the log-in gate and
 * the unpaid outcome of the billing stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class MemberPayTest {
    @Before
    fun start() {
        TestBackend.start()
        // Clears any token left by an earlier test, so tests that don't call signIn run as a
        // guest.
        runBlocking { User.setLoginToken("") }
    }

    private fun signIn() = runBlocking { TestMembers.signIn() }

    @Test
    fun packagesLoadAndThePriceSwitchesWithThePayMethod() {
        val member = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        val list = member.findViewById<RecyclerView>(R.id.rv_card)
        // Packages arrive asynchronously; an adapter with items means the list has loaded.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter as PayPackageAdapter
        member.findViewById<CustomRadioButton>(R.id.rb_paypal).isChecked = true
        // currencyType is read while PayPal is picked, then compared with its value after
        // switching to WeChat.
        val dollars = adapter.currencyType
        member.findViewById<CustomRadioButton>(R.id.rb_wx).isChecked = true
        assertNotEquals(dollars, adapter.currencyType)
    }

    @Test
    fun payTabKeepsYuanPricesForAlipayAndWithoutLogInOpensTheLogInScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_pay_options
        ShadowLooper.idleMainLooper()
        val list = main.findViewById<RecyclerView>(R.id.rv_card)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        main.findViewById<CustomRadioButton>(R.id.rb_ali).isChecked = true
        // With Alipay picked, the adapter's currency type is 0.
        assertEquals(0, (list.adapter as PayPackageAdapter).currencyType)
        // Tapped while signed out, so the app starts LoginActivity instead of paying.
        main.findViewById<View>(R.id.bt_play).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** Signed in, pays for the first package with Alipay from the member screen and waits for the outcome's toast. */
    private fun payWithAlipay(): MemberActivity {
        signIn()
        val member = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        waitFor { (member.findViewById<RecyclerView>(R.id.rv_card).adapter?.itemCount ?: 0) > 0 }
        member.findViewById<CustomRadioButton>(R.id.rb_ali).isChecked = true
        member.findViewById<View>(R.id.bt_play).performClick()
        // Any toast means the payment has finished one way or the other; the callers check which
        // text it shows.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        return member
    }

    @Test
    fun alipayEndsUnpaid() {
        val member = payWithAlipay()
        assertEquals(member.getString(R.string.pay_payment_cancel), ShadowToast.getTextOfLatestToast())
        assertTrue(!member.isFinishing)
    }

    @Test
    @Config(shadows = [PaidPayTask::class], instrumentedPackages = ["com.alipay.sdk"])
    fun aTestOnlyPaidAlipayResultReachesTheSuccessPath() {
        val member = payWithAlipay()
        assertEquals(member.getString(R.string.pay_payment_success), ShadowToast.getTextOfLatestToast())
        assertTrue(member.isFinishing)
    }
}

/** Test-only: the Alipay stand-in answers paid (9000) instead of cancelled. */
@Implements(PayTask::class)
class PaidPayTask {
    /**
     * Same signature as PayTask.payV2, so Robolectric calls this in place of the SDK method.
     */
    @Implementation
    fun payV2(orderInfo: String?, showLoading: Boolean): Map<String, String> =
        hashMapOf("resultStatus" to "9000", "result" to "", "memo" to "")
}
