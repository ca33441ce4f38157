package com.ky.easyback.ui.welfare

import android.view.View
import android.widget.EditText
import app.net.ApiService
import com.ky.easyback.R
import com.ky.easyback.TestBackend
import com.ky.easyback.TestMembers
import com.ky.easyback.TestBackend.waitFor
import com.ky.easyback.model.User
import com.ky.easyback.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Exchange code: a code the stand-in knows gives membership once; the same code again gets the server's message. */
@RunWith(RobolectricTestRunner::class)
class ExChangeCodeActivityTest {

    @Test
    fun aKnownCodeSucceedsAndRefreshesTheUserThenItsReuseShowsTheServersMessage() {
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
        exchange.findViewById<EditText>(R.id.et_code).setText(" WELCOME7 ")
        exchange.findViewById<View>(R.id.tv_quit).performClick()
        // Other start-up requests add their own toasts
        waitFor { ShadowToast.showedToast("兑换成功") }
        waitFor { User.getUser().isVip == 1 }

        Thread.sleep(600) // past the button's 500 ms click throttle
        exchange.findViewById<View>(R.id.tv_quit).performClick()
        waitFor { ShadowToast.showedToast("兑换码无效或已使用") }
    }
}
