/*
 * Exercises MainActivity's home tab against the local test backend. It covers the speed button
 * logged out, with no VIP code, and with a VIP code with or without a bound device, along with the
 * mode switch, the recommended-app slots and the ads. @Before clears the login token. A test may
 * register a member through signIn, then builds the screen with startMain and taps views. speedUp
 * returns the VPN start intent the tap produces. @After clears the static isAccelerating flag that
 * two tests set.
 */
package com.ky.easyback.home

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.config.AppConfig
import app.dialog.CustomDialog
import app.net.ApiService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.TestBackend
import com.ky.easyback.TestMembers
import com.ky.easyback.TestBackend.waitFor
import com.ky.easyback.model.User
import com.ky.easyback.service.SimpleVpnService
import com.ky.easyback.ui.home.NavHostFragment
import com.ky.easyback.ui.main.MainActivity
import com.superluo.textbannerlibrary.TextBannerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

/**
 * The home tab as MainActivity shows it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private lateinit var main: MainActivity

    @Before
    fun startBackend() {
        TestBackend.start()
        // An empty token makes each test start logged out; signIn stores a real one.
        runBlocking { User.setLoginToken("") }
    }

    @After
    fun stopAccelerating() {
        // The flag is set directly by one test and through the vpn_started broadcast by another,
        // so it is cleared here to keep it out of the next test.
        NavHostFragment.isAccelerating = false
        // Lets the home tab's settings reads finish before the next test, whose main looper is new.
        repeat(25) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
    }

    private fun startMain() {
        main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        // Runs what setup() left queued on the main looper before any view is read.
        ShadowLooper.idleMainLooper()
    }

    /** Registers and signs in a member (redeeming a VIP code, binding this device when asked); returns its auth code. */
    private fun signIn(vipCode: String? = null, bindDevice: Boolean = false): String? = runBlocking {
        val api = ApiService.getService()
        val login = TestMembers.signIn()
        User.setOrgId(login.user.org_id)
        if (vipCode != null) api.exchangeBroadcaster(hashMapOf("code" to vipCode))
        // createDevice's data is read as a raw map, and its id is what this method returns as the
        // auth code.
        val bound = if (bindDevice) (api.createDevice(mapOf("os_type" to 1, "imei" to "test-device")).data as Map<*, *>)["id"] else null
        // The user info is fetched after the VIP code and the device binding, so User holds both.
        User.setUser(api.getUserInfo("").data!!)
        bound?.toString()
    }

    private fun <T : View> view(id: Int): T = main.findViewById(id)

    /**
     * Searches every CustomDialog in the activity's fragment manager for the view id. It gives
     * null while no dialog is shown or its view is not yet created.
     */
    private fun dialogWith(id: Int): View? = main.supportFragmentManager.fragments
        .filterIsInstance<CustomDialog>().mapNotNull { it.view?.findViewById<View>(id) }.firstOrNull()

    @Test
    fun speedButtonWhileLoggedOutOpensTheLoginScreen() {
        startMain()
        view<View>(R.id.iv_speed_bg).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("com.ky.easyback.ui.login.LoginActivity", shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun modeSwitchIsRefusedWhileAccelerating() {
        startMain()
        // Only the flag is set; no VPN runs.
        NavHostFragment.isAccelerating = true
        view<View>(R.id.tv_auto).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("切换模式前请先暂停加速", ShadowToast.getTextOfLatestToast())
        assertEquals(false, view<View>(R.id.tv_auto).isSelected)
    }

    @Test
    fun expiredVipShowsTheVipDialogLeadingToThePayTab() {
        // No VIP code is redeemed here, unlike in the two VPN-start tests.
        signIn()
        startMain()
        view<View>(R.id.iv_speed_bg).performClick()
        // The test also waits for the click listener, because the dialog's view can exist before
        // its button is wired.
        waitFor { dialogWith(R.id.tv_quit)?.hasOnClickListeners() == true }
        dialogWith(R.id.tv_quit)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.navigation_pay_options, view<BottomNavigationView>(R.id.nav_view).selectedItemId)
    }

    @Test
    fun startWithABoundDeviceStartsTheVpnServiceWithTheTokenAndLogsTheEvent() {
        // The code and the device binding are both done before the main screen exists, so the
        // speed button finds a bound device.
        val authCode = signIn("WELCOME7", bindDevice = true)
        val service = speedUp()
        assertEquals(User.getLoginToken(), service.getStringExtra("token"))
        assertEquals(authCode, service.getStringExtra("authCodeId"))
        assertEquals(AppConfig.currentTag, service.getStringExtra("appId"))
        waitFor { TestBackend.log().contains("[backend stand-in] event: {\"eventCategory\":\"speed-button\"") }
    }

    @Test
    fun startWithoutABoundDeviceBindsItAndSavesItsAuthCode() {
        signIn("TRIAL3")
        val service = speedUp()
        // The auth code is read back from the backend. The tap created the device, so the backend,
        // the service extra and User must all agree.
        val bound = runBlocking { ApiService.getService().getUserInfo("").data!!.authCodeId }
        assertNotNull(bound)
        assertEquals(bound, service.getStringExtra("authCodeId"))
        assertEquals(bound, User.getUser().authCodeId)
    }

    /** Taps the speed button on a new main screen; returns the VPN service's start intent. */
    private fun speedUp(): Intent {
        // The user allowed this app's VPN before, so VpnService.prepare has no consent screen to show.
        ShadowVpnService.setPrepareResult(null)
        startMain()
        view<View>(R.id.iv_speed_bg).performClick()
        // nextStartedService removes each intent it returns. The variable therefore keeps a match
        // across waitFor passes, and non-VPN intents are dropped by the class-name check.
        var service: Intent? = null
        waitFor {
            service = service ?: shadowOf(main.application).nextStartedService
                ?.takeIf { it.component!!.className == SimpleVpnService::class.java.name }
            service != null
        }
        return service!!
    }

    @Test
    fun recommendedAppSlotOpensItsOwnApp() {
        signIn()
        runBlocking {
            // The splash screen stores the backend's system config with its recommended apps.
            val config = Gson().toJson(ApiService.getService().getTerminalConfig(1).data)
            AppConfig.getDataStore2(MyApplication.getAppContext()).edit { it[stringPreferencesKey("data_store_system_config")] = config }
        }
        val packages = shadowOf(MyApplication.getAppContext().packageManager)
        // Each package gets a MAIN/LAUNCHER activity, so a launch intent can be resolved for it
        // when a slot is tapped.
        for (name in listOf("com.tencent.mm", "tv.danmaku.bili", "com.netease.cloudmusic")) {
            packages.installPackage(PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().apply { packageName = name } })
            val launcher = ComponentName(name, "$name.Main")
            packages.addActivityIfNotPresent(launcher)
            packages.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        startMain()
        // The broadcast is sent as the VPN service would send it on start. The wait below expects
        // it to mark the tab accelerating and show the app slots.
        main.sendBroadcast(Intent(main.packageName + ".vpn_started").setPackage(main.packageName))
        waitFor { NavHostFragment.isAccelerating && view<View>(R.id.iv_app3).visibility == View.VISIBLE }
        view<View>(R.id.iv_app2).performClick()
        assertEquals("tv.danmaku.bili", shadowOf(main).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun adsAreShownByPlace() {
        startMain()
        // The ad dialog's image view is awaited first; only then are the banner and the floating
        // ad checked.
        waitFor { dialogWith(R.id.image) != null }
        val banner = view<TextBannerView>(R.id.tbv_banner_name).getChildAt(0) as android.widget.TextView
        assertEquals("开通会员 >", banner.text.toString())
        assertEquals(View.VISIBLE, view<View>(R.id.fv_ad).visibility)
        assertEquals("邀请好友", main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().adsItem!!.name)
    }
}
