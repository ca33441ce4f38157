/*
 * Tests MessageNotificationActivity against TestBackend with a newly signed-in member. It covers
 * paging through SmartRefreshLayout, the mark-all-read action and the result it hands back to
 * MainActivity, and what tapping a row of each message type does. Views change only after network
 * replies, so every check goes through the local waitFor. rowView builds on waitFor to wait until
 * a given row is bound.
 */
package com.ky.easyback.ui.message

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.TestBackend
import com.ky.easyback.TestMembers
import com.ky.easyback.ui.main.MainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The message list: the first page, then load-more until the stand-in has no more; mark all read; opening a message.
 * A new member has two messages: the newest (row 0) is type 2 with a link, row 1 is type 1.
 */
@RunWith(RobolectricTestRunner::class)
class MessageNotificationActivityTest {

    /**
     * Gives up with "timed out" after 10 s of wall time.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Each round moves the looper's clock 100 ms forward so posted and delayed work runs,
            // then sleeps 20 ms of real time so replies on other threads can arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Registers and logs in a new member through the API, as the log-in screen leaves it. */
    private fun signIn() {
        runBlocking {
            // Done in the same runBlocking, so the device id is written before sign-in starts.
            AppConfig.getDataStore2(MyApplication.getAppContext()).edit { it[stringPreferencesKey("data_store_oaid")] = "test-device" }
            TestMembers.signIn()
        }
    }

    private fun rowView(list: RecyclerView, position: Int): View {
        // A row has no view holder until the list binds it; waiting here avoids a null for rows
        // not yet shown.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun firstPageThenLoadMoreToTheEnd() {
        TestBackend.start()
        signIn()
        // A new member has two messages: one page of ten holds them all.
        val activity = Robolectric.buildActivity(MessageNotificationActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_message)
        // An itemCount of 2 means the first page is on screen.
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(2, activity.messages.size)

        val srl = activity.findViewById<SmartRefreshLayout>(R.id.srl)
        // autoLoadMore returns whether a load started; the footer text checked next shows there
        // was nothing more.
        assertTrue(srl.autoLoadMore())
        val footerTitle = srl.refreshFooter!!.view.findViewById<TextView>(R.id.srl_classics_title)
        waitFor { footerTitle.text == activity.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing) }
        // Loading more added no rows.
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun markAllReadReloadsTheListAndTheHomeTabRefreshesItsCountOnReturn() {
        TestBackend.start()
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.iv_message).performClick()
        // The list was started for a result; the same intent builds it and later carries its
        // result back.
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(MessageNotificationActivity::class.java, opened).setup().get()
        waitFor { activity.messages.size == 2 }
        // is_read 0 marks each of the new member's messages as unread.
        assertTrue(activity.messages.all { it.is_read == 0 })

        // tv_right is the mark-all-read action; the list reloads with every row read.
        activity.findViewById<View>(R.id.tv_right).performClick()
        waitFor { activity.messages.size == 2 && activity.messages.all { it.is_read == 1 } }
        val dot = rowView(activity.findViewById(R.id.rv_message), 0).findViewById<View>(R.id.v_dot)
        // A read row's dot is drawn grey, #CCCCCC.
        assertEquals(Color.parseColor("#CCCCCC"), (dot.background as GradientDrawable).color!!.defaultColor)

        activity.finish()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Robolectric does not deliver results between separately built activities, so the result
        // is handed to MainActivity by hand.
        shadowOf(main).receiveResult(opened, shadowOf(activity).resultCode, null)
        // The home tab's result for request code 1 fetches the unread count again
        waitFor { ShadowLog.getLogsForTag("debugTag").any { it.msg == "requestCode:1 resultCode:${Activity.RESULT_OK}" } }
    }

    @Test
    fun typeOneMessageOpensItsDetailAndReturningMarksTheRowRead() {
        TestBackend.start()
        signIn()
        // The controller is kept so the list can be taken through its lifecycle after the detail
        // screen.
        val controller = Robolectric.buildActivity(MessageNotificationActivity::class.java).setup()
        val activity = controller.get()
        // Row 1 is the older, type 1 message.
        rowView(activity.findViewById(R.id.rv_message), 1).performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, opened.component!!.className)
        // The detail screen gets the message id as the "id" extra.
        assertEquals(activity.messages[1].id, opened.getStringExtra("id"))
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, opened).setup().get()
        val content = detail.findViewById<TextView>(R.id.tv_content)
        waitFor { content.text.toString() == "注册成功，开通会员即可开始加速。" }
        assertEquals("欢迎使用 EasyBack", detail.findViewById<TextView>(R.id.tv_title).text.toString())

        // Simulates coming back from the detail screen; after resume the list holds message 1 as
        // read.
        controller.pause().stop().restart().start().resume()
        assertEquals(1, activity.messages[1].is_read)
    }

    @Test
    fun typeTwoMessageWithABadLinkGivesItsToast() {
        val base = TestBackend.start()
        signIn()
        // A type 2 message whose url is not a link. As the newest, it lands at row 0, above the
        // member's two messages.
        val body = JSONObject().put("type", 2).put("title", "活动").put("content", "").put("url", "not a link").toString()
        OkHttpClient().newCall(Request.Builder().url("$base/api/admin/messages")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = Robolectric.buildActivity(MessageNotificationActivity::class.java).setup().get()
        waitFor { activity.messages.size == 3 }
        rowView(activity.findViewById(R.id.rv_message), 0).performClick()

        // The tap shows the bad-link toast and starts no activity.
        assertEquals("链接错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
