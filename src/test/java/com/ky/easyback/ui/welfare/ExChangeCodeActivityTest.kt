/*
 * Checks the exchange-code screen and the welfare-centre pages against TestBackend. The first test
 * signs a member in and lets MainActivity store the user. It then redeems WELCOME7 through
 * ExChangeCodeActivity, waits for the stored user to become a member, and redeems the same code
 * again expecting the server's refusal toast. The second opens WelfareCenterActivity as a guest
 * and as a signed-in member, reading each page URL from the WebView's last load, and follows the
 * header button to the login screen or to WelfareDetailedActivity.
 */
package com.ky.easyback.ui.welfare

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import app.net.ApiService
import com.ky.easyback.R
import com.ky.easyback.TestBackend
import com.ky.easyback.TestMembers
import com.ky.easyback.TestBackend.waitFor
import com.ky.easyback.model.User
import com.ky.easyback.ui.login.LoginActivity
import com.ky.easyback.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Exchange code: a code the stand-in knows gives membership once; the same code again gets the server's message. The
 * welfare centre's page and its 我的福利 details.
 */
@RunWith(RobolectricTestRunner::class)
class ExChangeCodeActivityTest {

    @Test
    fun aKnownCodeSucceedsAndRefreshesTheUserThenItsReuseShowsTheServersMessage() {
        // Each test starts TestBackend itself; there is no @Before here.
        TestBackend.start()
        val userId = runBlocking {
            TestMembers.signIn("13900000201")
            ApiService.getService().getUserInfo("").data!!.id
        }
        // The home screen's start-up refresh stores the (not yet VIP) user
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { User.getUser().id == userId }
        assertEquals(0, User.getUser().isVip)

        val exchange = Robolectric.buildActivity(ExChangeCodeActivity::class.java).setup().get()
        // The spaces around the code do not stop the exchange succeeding.
        exchange.findViewById<EditText>(R.id.et_code).setText(" WELCOME7 ")
        exchange.findViewById<View>(R.id.tv_quit).performClick()
        // Other start-up requests add their own toasts
        waitFor { ShadowToast.showedToast("兑换成功") }
        // The success is followed by a refresh of the stored user, which now shows membership.
        waitFor { User.getUser().isVip == 1 }

        Thread.sleep(600) // past the button's 500 ms click throttle
        exchange.findViewById<View>(R.id.tv_quit).performClick()
        // The same code a second time gets the server's refusal as a toast.
        waitFor { ShadowToast.showedToast("兑换码无效或已使用") }
    }

    private fun pageUrl(page: Activity) = Uri.parse(shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

    @Test
    fun welfarePageCarriesTheSignInStateAndMyWelfareOpensTheDetailsWithTheToken() {
        TestBackend.start()
        // An empty token makes this start a guest one.
        runBlocking { User.setLoginToken("") }
        val guest = Robolectric.buildActivity(WelfareCenterActivity::class.java).setup().get()
        assertEquals("notlogined", pageUrl(guest).getQueryParameter("logined"))
        guest.findViewById<View>(R.id.tv_right).performClick()
        // As a guest the header button leads to LoginActivity instead of the details.
        assertEquals(LoginActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)

        runBlocking { TestMembers.signIn() }
        val center = Robolectric.buildActivity(WelfareCenterActivity::class.java).setup().get()
        assertEquals("https://app-host.example/views/benefit/index", pageUrl(center).buildUpon().clearQuery().build().toString())
        assertEquals("logined", pageUrl(center).getQueryParameter("logined"))
        center.findViewById<View>(R.id.tv_right).performClick()
        val open = shadowOf(center).nextStartedActivity
        assertEquals(WelfareDetailedActivity::class.java.name, open.component!!.className)
        // The started intent is reused to build the details screen, so it opens with whatever the
        // centre put in it.
        val details = Robolectric.buildActivity(WelfareDetailedActivity::class.java, open).setup().get()
        assertEquals("https://app-host.example/views/welfare/details", pageUrl(details).buildUpon().clearQuery().build().toString())
        // The details page carries the current login token as tk.
        assertEquals(User.getLoginToken(), pageUrl(details).getQueryParameter("tk"))
    }
}
