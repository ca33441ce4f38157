package com.ky.easyback.ui.message

import android.os.Looper
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.net.ApiService
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.TestBackend
import com.ky.easyback.model.User
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The message list: the first page, then load-more until the stand-in has no more.
 */
@RunWith(RobolectricTestRunner::class)
class MessageNotificationActivityTest {

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun firstPageThenLoadMoreToTheEnd() {
        TestBackend.start()
        val mobile = "139" + (10000000 + (Math.random() * 89999999).toInt())
        runBlocking {
            AppConfig.getDataStore2(MyApplication.getAppContext()).edit { it[stringPreferencesKey("data_store_oaid")] = "test-device" }
            val api = ApiService.getService()
            api.getMobileCode(mapOf("mobile" to mobile, "type" to "1", "country_code" to "+86"))
            api.register(mapOf("type" to 1, "mobile" to mobile, "country_code" to "+86", "password" to "pass", "mobile_code" to TestBackend.lastCode(mobile)))
            User.setLoginToken(api.login(mapOf("type" to 1, "mobile" to mobile, "password" to "pass")).data!!.token)
        }
        // A new member has two messages: one page of ten holds them all.
        val activity = Robolectric.buildActivity(MessageNotificationActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_message)
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(2, activity.messages.size)

        val srl = activity.findViewById<SmartRefreshLayout>(R.id.srl)
        assertTrue(srl.autoLoadMore())
        val footerTitle = srl.refreshFooter!!.view.findViewById<TextView>(R.id.srl_classics_title)
        waitFor { footerTitle.text == activity.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing) }
        assertEquals(2, list.adapter!!.itemCount)
    }
}
