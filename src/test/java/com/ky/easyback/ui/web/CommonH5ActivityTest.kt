/*
 * Tests CommonH5Activity's WebView pages and the WebBridge registered under the JavaScript name
 * "android", against TestBackend. openPage starts the activity with a url and a supportSave flag.
 * The tests read what it loaded through ShadowWebView's lastLoadedUrl: first the page URL with its
 * query parameters, later each javascript: call the app makes back into the page. Bridge calls run
 * on a separate thread as a page's script would; the helper call joins that thread and idles the
 * main looper, and callbackAnswer parses the JSON handed to androidCallbackMessage. signIn signs
 * in through TestMembers and stores the org id that later pages carry.
 */
package com.ky.easyback.ui.web

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.WebView
import android.widget.TextView
import app.config.AppConfig
import app.dialog.CustomDialog
import app.dialog.PermissionDialogFragment
import app.net.ApiService
import app.payment.WebBridge
import app.share.ui.UmengHelper
import com.ky.easyback.R
import com.ky.easyback.TestBackend
import com.ky.easyback.TestMembers
import com.ky.easyback.TestBackend.waitFor
import com.ky.easyback.model.User
import com.ky.easyback.ui.lottery.LotteryActivity
import com.ky.easyback.ui.main.MainActivity
import com.ky.easyback.ui.member.MemberActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.concurrent.thread

/** In-app pages: the URL the page gets, and the `android` JS object answering it. */
@RunWith(RobolectricTestRunner::class)
class CommonH5ActivityTest {
    /**
     * The device id the tests expect in the page URL's imei parameter and in get_machine_info's
     * answer.
     */
    private val deviceId = "9774d56d682e549c"

    @Before
    fun start() {
        TestBackend.start()
        // After the privacy consent the app initialises the SDKs, and pages then get the device id.
        UmengHelper.initSdk()
    }

    /**
     * runBlocking so the suspend sign-in and profile fetch finish before the test goes on.
     */
    private fun signIn() = runBlocking {
        TestMembers.signIn()
        val api = ApiService.getService()
        // As the profile tab's refresh after log-in does
        User.setOrgId(api.getUserInfo(deviceId).data!!.org!!.id)
    }

    /**
     * supportSave defaults to false; the activity is returned after create, start and resume.
     */
    private fun openPage(url: String, supportSave: Boolean = false) = Robolectric.buildActivity(CommonH5Activity::class.java,
        Intent().putExtra("url", url).putExtra("supportSave", supportSave)).setup().get()

    @Test
    fun thePageUrlCarriesTokenVersionOrgChannelDeviceAndLocale() {
        // A guest who never logged in (no token, no org id stored) gets the page too
        val guestUrl = Uri.parse(shadowOf(openPage("127.0.0.1/views/vip").findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // A guest gets an empty tk and logined set to notlogined.
        assertEquals("", guestUrl.getQueryParameter("tk"))
        assertEquals("notlogined", guestUrl.getQueryParameter("logined"))

        signIn()
        val page = openPage("127.0.0.1/views/vip")
        val url = Uri.parse(shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals("https://127.0.0.1/views/vip", url.buildUpon().clearQuery().build().toString())
        assertEquals(User.getLoginToken(), url.getQueryParameter("tk"))
        assertEquals("1.0.0", url.getQueryParameter("version"))
        // The org id signIn stored from the server's profile.
        assertEquals("11", url.getQueryParameter("org_id"))
        assertEquals(AppConfig.channelName, url.getQueryParameter("channel"))
        assertEquals("1", url.getQueryParameter("os_type"))
        assertEquals(deviceId, url.getQueryParameter("imei"))
        assertEquals("12", url.getQueryParameter("app-type"))
        assertEquals("en", url.getQueryParameter("locale"))
        assertEquals("logined", url.getQueryParameter("logined"))
    }

    /** The answer the app last handed the page for the request, through androidCallbackMessage. */
    private fun callbackAnswer(webView: WebView, requestId: String): JSONObject {
        // Only the last loaded URL is kept, so this must be read before the app loads anything
        // else into the WebView.
        val script = shadowOf(webView).lastLoadedUrl
        val prefix = "javascript:androidCallbackMessage(\"$requestId\", "
        // For req-1 the script reads javascript:androidCallbackMessage("req-1", {...}); the prefix
        // is checked, then everything between it and the closing parenthesis, the last character,
        // is parsed as the answer.
        assertEquals(prefix, script.substring(0, prefix.length))
        return JSONObject(script.substring(prefix.length, script.length - 1))
    }

    @Test
    fun getMachineInfoAnswersThroughAndroidCallbackMessage() {
        val webView = openPage("https://127.0.0.1/views/vip").findViewById<WebView>(R.id.web_view)
        val bridge = shadowOf(webView).getJavascriptInterface("android") as WebBridge
        bridge.callApi("req-1", "get_machine_info", "{}")
        // Called on the main thread here; idling runs the answer the bridge posted so it reaches
        // lastLoadedUrl.
        ShadowLooper.idleMainLooper()
        val answer = callbackAnswer(webView, "req-1")
        // code 0 is the success answer; data repeats values the page URL also carries.
        assertEquals(0, answer.getInt("code"))
        val data = answer.getJSONObject("data")
        assertEquals("1", data.getString("os-type"))
        assertEquals(AppConfig.channelName, data.getString("channel"))
        assertEquals("1.0.0", data.getString("version"))
        assertEquals("12", data.getString("app-type"))
        assertEquals(deviceId, data.getString("imei"))
    }

    @Test
    fun savePictureNeedsNoPermissionOnThisSdkAndASecondSaveFindsItInTheAlbum() {
        // Pages that offer their pictures (the org's custom page) open with supportSave
        val page = openPage("https://127.0.0.1/views/invite", supportSave = true)
        val webView = page.findViewById<WebView>(R.id.web_view)
        // The page's picture is on the server
        val pictureUrl = runBlocking {
            // A 64-byte body holding bytes 0 to 63 is uploaded as poster.png, and the server's URL
            // for it becomes the picture to save.
            ApiService.getService().uploadFile(MultipartBody.Part.createFormData("file", "poster.png",
                ByteArray(64) { it.toByte() }.toRequestBody())).data!!.url
        }
        // The page calls the bridge on the WebView's JavaBridge thread, not the main one.
        val bridge = shadowOf(webView).getJavascriptInterface("android") as WebBridge
        val call = thread { bridge.callApi("req-2", "save_picture", JSONObject().put("picture_url", pictureUrl).toString()) }
        // Waits until the bridge thread has returned and a toast has appeared; either alone could
        // be checked too early.
        waitFor { !call.isAlive && ShadowToast.getTextOfLatestToast() != null }
        assertEquals(page.getString(R.string._save_success), ShadowToast.getTextOfLatestToast())
        // The answer is compared as an exact string, single quotes included.
        assertEquals("javascript:androidCallbackMessage(\"req-2\", {'code': 0})", shadowOf(webView).lastLoadedUrl)
        // No runtime permission was requested for the save on the SDK this test runs on.
        assertNull(shadowOf(page).lastRequestedPermission)

        // Long-press on the same picture in the page
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, pictureUrl))
        // On a long press the WebView's renderer hands the press back to the view's long-click listener
        webView.PrivateAccess().super_performLongClick()
        // A second save of the same URL is reported as already in the album, again with no
        // permission asked.
        waitFor { ShadowToast.showedToast(page.getString(R.string._album_exists)) }
        assertNull(shadowOf(page).lastRequestedPermission)
    }

    @Test
    fun belowApi29SavePictureAsksForStorageAndSavesOnlyWhenGranted() {
        // SDK_INT is overwritten by reflection for this test and set back in finally even if an
        // assertion fails.
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            val page = openPage("https://127.0.0.1/views/invite", supportSave = true)
            val webView = page.findViewById<WebView>(R.id.web_view)
            val bridge = shadowOf(webView).getJavascriptInterface("android") as WebBridge
            val params = JSONObject().put("picture_url", runBlocking { ApiService.getService().uploadFile(MultipartBody.Part
                .createFormData("file", "poster.png", ByteArray(64) { it.toByte() }.toRequestBody())).data!!.url }).toString()
            // The public pictures directory, whose file count shows whether a save happened.
            val album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

            // Refused once already: the user is told why, closes the rationale dialog, and nothing is saved
            listOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE).forEach { shadowOf(page.packageManager).setShouldShowRequestPermissionRationale(it, true) }
            // join waits for callApi to return; idling then runs the permission request it left on
            // the main thread.
            thread { bridge.callApi("req-3", "save_picture", params) }.join()
            ShadowLooper.idleMainLooper()
            val request = shadowOf(page).lastRequestedPermission
            // Read and write storage are asked for together, in this order.
            assertEquals(listOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
            // The denial is fed straight back into the activity, as the system would after the
            // user refused both.
            page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
            ShadowLooper.idleMainLooper()
            // single() fails unless exactly one rationale dialog is shown; its negative button
            // closes it.
            page.supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>().single().negativeButton!!.performClick()
            ShadowLooper.idleMainLooper()
            // Neither a toast nor a saved file follows the refusal.
            assertNull(ShadowToast.getTextOfLatestToast())
            assertEquals(0, album.list().orEmpty().size)

            // Granted: the picture goes into the album and the page is answered
            shadowOf(page.application).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            val call = thread { bridge.callApi("req-4", "save_picture", params) }
            waitFor { !call.isAlive && ShadowToast.getTextOfLatestToast() != null }
            assertEquals(page.getString(R.string._save_success), ShadowToast.getTextOfLatestToast())
            assertEquals("javascript:androidCallbackMessage(\"req-4\", {'code': 0})", shadowOf(webView).lastLoadedUrl)
            // Exactly one file: the refused call left nothing behind.
            assertEquals(1, album.list().orEmpty().size)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    /**
     * The object the WebView exposes to scripts under the name android.
     */
    private fun bridge(webView: WebView) = shadowOf(webView).getJavascriptInterface("android") as WebBridge

    /** The page's script calls the bridge on the WebView's JavaBridge thread. */
    private fun call(webView: WebView, requestId: String, action: String, params: String = "{}") {
        // join blocks until callApi returns and idling then runs its main-thread work; anything
        // still running on other threads afterwards needs a waitFor, as the payment answer does.
        thread { bridge(webView).callApi(requestId, action, params) }.join()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun thePagesPayCallsOpenTheMemberScreenAndAnswerAPaymentThatFails() {
        signIn()
        val page = openPage("https://127.0.0.1/views/vip")
        val webView = page.findViewById<WebView>(R.id.web_view)
        call(webView, "req-5", "open_recharge")
        // nextStartedActivity takes the intent off the shadow's list, so each check sees a new
        // start.
        assertEquals(MemberActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        val api = ApiService.getService()
        // The first package the server offers supplies the id the page would send.
        val packageId = runBlocking { api.getPayPackages("1", "1", "1", "9999999").data!!.items[0].id }
        // WeChat Pay: the order is made, and the payment can't complete here
        call(webView, "req-6", "open_native_pay", JSONObject().put("type", "2").put("pay_package_id", packageId).toString())
        // The failure reaches the page through callback_pay_status with status false, not through
        // androidCallbackMessage.
        waitFor { shadowOf(webView).lastLoadedUrl == "javascript:callback_pay_status({'status':false})" }
        // The order still exists on the server: the member has exactly one recharge record.
        assertEquals(1, runBlocking { api.getRechargeRecords(1, 10).data!!.items!!.size })
    }

    @Test
    fun thePagesUserCallsGetTheStoredUserAndFetchItAgainAfterASignIn() {
        signIn()
        val userId = runBlocking { ApiService.getService().getUserInfo("").data!!.id }
        // The home screen's start-up refresh stores the user, not yet a member
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits for MainActivity's refresh to store this member before the page asks for the user.
        waitFor { User.getUser().id == userId }
        assertEquals(0, User.getUser().isVip)
        val webView = openPage("https://127.0.0.1/views/sign").findViewById<WebView>(R.id.web_view)
        call(webView, "req-7", "get_user_info")
        // get_user_info answers with the user the app holds, here not yet a member.
        val answer = callbackAnswer(webView, "req-7")
        assertEquals(0, answer.getInt("code"))
        assertEquals(userId, answer.getJSONObject("data").getInt("id"))

        // The page's daily sign-in gives membership on the server; the app fetches the user again
        runBlocking { ApiService.getService().exchangeBroadcaster(hashMapOf("code" to "WELCOME7")) }
        // After sign_success the test waits for the stored user to show isVip 1, the membership
        // the exchange gave on the server.
        call(webView, "req-8", "sign_success")
        waitFor { User.getUser().isVip == 1 }
    }

    @Test
    fun theInviteCallOpensTheShareSheetWithTheTextsForItsKindOfReward() {
        val page = openPage("https://127.0.0.1/views/invite")
        val webView = page.findViewById<WebView>(R.id.web_view)
        val invite = JSONObject().put("title", "Join me").put("desc", "Fast").put("link", "https://127.0.0.1/views/invite")
        // The last CustomDialog is the newest sheet, so after the second call the texts come from
        // the sheet it opened.
        fun sheet() = page.supportFragmentManager.fragments.filterIsInstance<CustomDialog>().last().requireView()
        fun text(id: Int) = sheet().findViewById<TextView>(id).text.toString()

        // type 2 with invite_reg_day_num 3 picks the _invite_free_2 texts, with 3 filled into the
        // description.
        call(webView, "req-9", "open_invite", invite.put("type", "2").put("invite_reg_day_num", "3").toString())
        assertEquals(page.getString(R.string._invite_free_2_title), text(R.id.tv_title))
        assertEquals(page.getString(R.string._invite_free_2, "3"), text(R.id.tv_desc))
        // put changes the same JSONObject, so this call sends type 1 and still carries
        // invite_reg_day_num 3; type 1 gets the _invite_free_3 texts with no day count.
        call(webView, "req-10", "open_invite", invite.put("type", "1").toString())
        assertEquals(page.getString(R.string._invite_free_3_title), text(R.id.tv_title))
        assertEquals(page.getString(R.string._invite_free_3), text(R.id.tv_desc))
    }

    @Test
    fun theLotteryPageSendsTheAwardEventAndClosesItsScreen() {
        val url = "https://127.0.0.1/views/lottery"
        val lottery = Robolectric.buildActivity(LotteryActivity::class.java, Intent().putExtra("url", url)).setup().get()
        val webView = lottery.findViewById<WebView>(R.id.web_view)
        // The lottery page is loaded with its url exactly as given, no query added.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // Splitting on the event's text gives one more piece than it has matches: a log holding
        // two lottery-button events splits into three, so comparing counts before and after shows
        // exactly one new event.
        val events = { TestBackend.log().split("event: {\"eventCategory\":\"lottery-button\"").size }
        val before = events()
        // getAward is called off the main thread and its event may be logged later, hence the wait
        // for one more.
        thread { bridge(webView).getAward() }.join()
        waitFor { events() == before + 1 }
        thread { bridge(webView).closeLottery() }.join()
        // closeLottery ends the lottery activity.
        waitFor { lottery.isFinishing }
    }
}
