/*
 * Covers MainActivity's profile tab and the screens its rows open: log-out, password reset,
 * account log-off, language, app upload request, contact, route picker, recharge records and log
 * upload. Before each test, TestBackend starts and a new random mobile signs in with password
 * old-pass, and its user info is stored in User. follow checks navigation: it asserts the class of
 * the next started activity and builds that activity from the intent. The type extension fills
 * EditText fields. Codes the app requests are read back with TestBackend.lastCode for the test's
 * mobile.
 */
package com.ky.easyback.ui.my

import com.ky.easyback.TestBackend.waitFor
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.net.ApiService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.TestBackend
import com.ky.easyback.TestMembers
import com.ky.easyback.model.RoutePop
import com.ky.easyback.model.User
import com.ky.easyback.ui.language.LanguageActivity
import com.ky.easyback.ui.login.LoginActivity
import com.ky.easyback.ui.main.MainActivity
import com.ky.easyback.ui.my.uploadapp.UpLoadAppActivity
import com.ky.easyback.ui.user.LogOffActivityOne
import com.ky.easyback.ui.user.ResetPsdActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The profile tab and the account screens behind its rows, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Set in signIn before each test; the code tests read the backend's last code for it.
     */
    private lateinit var mobile: String

    @Before
    fun signIn() {
        TestBackend.start()
        // Answers to the previous test's requests (its signed-out or deleted member's token refused, which signs the
        // app out) reach this test's main looper: let them land before signing in.
        Thread.sleep(300)
        // Runs those queued answers on the main looper now, before the new member exists.
        ShadowLooper.idleMainLooper()
        // 139 followed by a number from 10000000 to 99999998, always eight digits. Each test gets
        // an 11-digit mobile that is unlikely to repeat an earlier one.
        mobile = "139" + (10000000 + (Math.random() * 89999999).toInt())
        runBlocking {
            // The device id the app sends as imei is normally stored at start-up.
            AppConfig.getDataStore2(MyApplication.getAppContext()).edit { it[stringPreferencesKey("data_store_oaid")] = "test-device" }
            TestMembers.signIn(mobile, "old-pass")
            // Stored so the profile tab shows this member; the log-out test compares the tab's
            // username with its id.
            User.setUser(ApiService.getService().getUserInfo("").data!!)
        }
    }

    private fun profile(): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_profile
        // Lets the tab switch and its fragment finish on the main looper.
        ShadowLooper.idleMainLooper()
        return main
    }

    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // Built from the started intent, so any extras the row put on it reach the new screen.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun logOutClearsTheUserAndShowsTheGuestState() {
        val main = profile()
        // The username showing the member's id means the tab has loaded the signed-in state.
        waitFor { main.findViewById<TextView>(R.id.tv_username).text.toString() == User.getUser().id.toString() }
        // Toasts shown before the tap don't count.
        val toasts = ShadowToast.shownToastCount()
        main.findViewById<View>(R.id.cl_logout).performClick()
        // The token is cleared and the username shows the guest text.
        waitFor { User.getLoginToken().isEmpty() && main.findViewById<TextView>(R.id.tv_username).text == "未登录" }
        waitFor { ShadowToast.shownToastCount() > toasts }
        // Exactly one toast follows the tap.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun changePasswordChecksBothFieldsThenResetsAndOpensLogin() {
        val main = profile()
        main.findViewById<View>(R.id.cl_change_pw).performClick()
        val reset = follow(main, ResetPsdActivity::class.java)
        reset.type(R.id.et_phone_verify_code, "000000")
        reset.type(R.id.et_password, "new-pass")
        reset.type(R.id.et_password_confirm, "other")
        reset.findViewById<View>(R.id.btn_reset_password).performClick()
        // Mismatched passwords are refused at once, so no wait is needed before reading the toast.
        assertEquals(reset.getString(R.string.reset_input_psd_hint), ShadowToast.getTextOfLatestToast())

        reset.findViewById<View>(R.id.tv_get_phone_verify_code).performClick()
        // Waits for the sent-code toast so that the backend holds the code read next.
        waitFor { ShadowToast.getTextOfLatestToast() == reset.getString(R.string.get_code_msg_mobile) }
        reset.type(R.id.et_phone_verify_code, TestBackend.lastCode(mobile))
        reset.type(R.id.et_password, "new-pass")
        reset.type(R.id.et_password_confirm, "new-pass")
        reset.findViewById<View>(R.id.btn_reset_password).performClick()
        waitFor { reset.isFinishing }
        assertEquals(reset.getString(R.string.reset_psd_success_hint), ShadowToast.getTextOfLatestToast())
        // The reset signs the member out, and the next screen started is LoginActivity.
        assertTrue(User.getLoginToken().isEmpty())
        assertEquals(LoginActivity::class.java.name, shadowOf(reset).nextStartedActivity.component!!.className)
    }

    @Test
    fun logOffRefusesAWrongCodeAndDeletesTheAccountWithTheRightOne() {
        val main = profile()
        main.findViewById<View>(R.id.cl_logoff).performClick()
        val logOff = follow(main, LogOffActivityOne::class.java)
        logOff.findViewById<View>(R.id.btn_logoff_next).performClick()
        // Tapping next before ticking the protocol box only shows the confirm hint.
        assertEquals(logOff.getString(R.string.logoff_confirm_hint), ShadowToast.getTextOfLatestToast())

        logOff.findViewById<View>(R.id.ctv_logoff_protocol).performClick()
        logOff.findViewById<View>(R.id.tv_verify).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == logOff.getString(R.string.logoff_send_success) }
        val code = TestBackend.lastCode(mobile)
        // The typed code always differs from the sent one: 111111 when the sent code is 000000,
        // and 000000 otherwise.
        logOff.type(R.id.tv_verify_code, if (code == "000000") "111111" else "000000")
        logOff.findViewById<View>(R.id.btn_logoff_next).performClick()
        // Any other toast is the refusal; the member must still be signed in and the screen still
        // open.
        waitFor { ShadowToast.getTextOfLatestToast() != logOff.getString(R.string.logoff_send_success) }
        assertTrue(User.getLoginToken().isNotEmpty())
        assertTrue(!logOff.isFinishing)

        logOff.type(R.id.tv_verify_code, code)
        logOff.findViewById<View>(R.id.btn_logoff_next).performClick()
        waitFor { logOff.isFinishing }
        // The right code deletes the account, clears the token and finishes the screen.
        assertTrue(User.getLoginToken().isEmpty())
    }

    @Test
    fun languagePickIsStoredAndRestartsTheMainScreen() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = language.findViewById<RecyclerView>(R.id.rv_language)
        // Forces a 1000 by 1000 layout so the list binds view holders and row 0 has a view to
        // click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val restart = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK makes the new MainActivity replace the existing task.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        waitFor {
            // Picking row 0 stores language value 1; the write is asynchronous, so the read is
            // polled.
            runBlocking { AppConfig.getDataStore2(MyApplication.getAppContext()).data.first()[intPreferencesKey("data_store_language_select")] } == 1
        }
    }

    @Test
    fun uploadAppNeedsANameOfAtMost255Characters() {
        val upload = Robolectric.buildActivity(UpLoadAppActivity::class.java).setup().get()
        upload.findViewById<View>(R.id.btn_commit).performClick()
        assertEquals(upload.getString(R.string.summit_input_hint), ShadowToast.getTextOfLatestToast())
        // 256 characters, one over the limit, gives the length hint.
        upload.type(R.id.et_upload_app_name, "x".repeat(256))
        upload.findViewById<View>(R.id.btn_commit).performClick()
        assertEquals(upload.getString(R.string.summit_name_length_hint), ShadowToast.getTextOfLatestToast())
        upload.type(R.id.et_upload_app_name, "Some app")
        upload.findViewById<View>(R.id.btn_commit).performClick()
        // A valid name is accepted and the screen finishes once the request succeeds.
        waitFor { upload.isFinishing }
        assertEquals(upload.getString(R.string.summit_success_hint), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contactScreenShowsTheQrImageFromTheImageHost() {
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // An intrinsic width of 240 shows the downloaded image has been set on the view.
        waitFor { contact.findViewById<ImageView>(R.id.iv_wx_code).drawable?.intrinsicWidth == 240 }
    }

    @Test
    fun routePickerSetsThePickedRoute() {
        AppConfig.currentTag = "1"
        // Two routes, with the current tag at "1"; row 1 is Route B, whose first value 2 should
        // become the tag.
        AppConfig.routePops = listOf(RoutePop(1, "Route A", 1, 1, 1), RoutePop(2, "Route B", 1, 0, 1))
        val main = profile()
        main.findViewById<View>(R.id.cl_route).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val dialog = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().single().requireView()
        val list = dialog.findViewById<RecyclerView>(R.id.rv)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // Clicks row 1's item view, which selects Route B.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // CustomDialog.setOnClick attaches the listener after a real 100 ms delay.
        waitFor { dialog.findViewById<View>(R.id.bt_switch_line).hasOnClickListeners() }
        dialog.findViewById<View>(R.id.bt_switch_line).performClick()
        // The tag moves from "1" to "2" after switching.
        assertEquals("2", AppConfig.currentTag)
    }

    @Test
    fun rechargeRecordsShowTheUnpaidOrderWithItsPackageAndPrice() {
        val api = ApiService.getService()
        // Takes the first package the backend lists.
        val pack = runBlocking { api.getPayPackages("1", "1", "1", "9999999").data!!.items[0] }
        runBlocking { api.createRecharge(mapOf("pay_type" to 1, "pay_package_id" to pack.id)) }
        val records = Robolectric.buildActivity(RechargeRecordActivity::class.java).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.rv)
        // The one unpaid order is the only record.
        waitFor { list.adapter!!.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(pack.name, row.findViewById<TextView>(R.id.tv_recharge_name).text.toString())
        // The price is the package's recharge_money after a currency sign.
        assertEquals("\uffe5" + pack.recharge_money, row.findViewById<TextView>(R.id.tv_recharge_price).text.toString())
    }

    @Test
    fun theRowScreensUploadTheLogsAndOpenTheContactScreen() {
        // split gives one part more than the number of markers, so two uploads give three parts;
        // only the difference between counts is used.
        val uploads = { TestBackend.log().split("[backend stand-in] app-upload-logs: ").size }
        val before = uploads()
        val my = Robolectric.buildActivity(MyActivity::class.java).setup().get()
        my.findViewById<View>(R.id.cl_upload_file).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == my.getString(R.string.my_upload_hint) }
        // Exactly one more upload reached the backend.
        assertEquals(before + 1, uploads())

        val common = Robolectric.buildActivity(MyCommonActivity::class.java).setup().get()
        common.findViewById<View>(R.id.cl_contact_us).performClick()
        // The contact row of MyCommonActivity opens ContactUsActivity.
        assertEquals(ContactUsActivity::class.java.name, shadowOf(common).nextStartedActivity.component!!.className)
    }
}
