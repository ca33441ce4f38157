/*
 * Runs the order record screen against TestBackend with twelve unpaid recharges for one member,
 * created through ApiService with the first package the member screen loads. The screen is opened
 * from the member screen's title bar. SmartRefreshLayout's load-more and refresh are then driven,
 * and the list's count is checked after each one settles. Stopping the backend last makes a
 * refresh fail, so the view model's message and its toast can be compared.
 */
package com.ky.easyback.ui.my

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.ApiService
import com.ky.easyback.R
import com.ky.easyback.TestBackend
import com.ky.easyback.TestMembers
import com.ky.easyback.TestBackend.waitFor
import com.ky.easyback.ui.member.MemberActivity
import com.ky.easyback.ui.my.orders.OrderRecordActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Order records from the member screen's title bar: pull-to-refresh and load-more over the stand-in's recharge
 * records, then a refresh that fails shows the error the view model posts.
 */
@RunWith(RobolectricTestRunner::class)
class OrderRecordActivityTest {
    /** The layout's header and footer animations run on the main looper's clock. */
    private fun settled(srl: SmartRefreshLayout): Boolean {
        // Called inside waitFor, so each poll also moves the animations 100 ms forward; state None
        // means no refresh or load is running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return srl.state == RefreshState.None
    }

    @Test
    fun recordsPageAndAFailedRefreshShowsTheError() {
        TestBackend.start()
        val api = ApiService.getService()
        runBlocking { TestMembers.signIn() }
        val member = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        waitFor { (member.cardAdapter?.itemCount ?: 0) > 0 }
        // Twelve unpaid orders: one page of ten, then two on the next.
        val packageId = member.cardAdapter!!.packages!![0].id
        // repeat makes the twelve calls one after another inside one blocking block.
        runBlocking { repeat(12) { api.createRecharge(mapOf("pay_type" to 1, "pay_package_id" to packageId)) } }
        member.findViewById<View>(R.id.tv_right).performClick()

        // Built from the intent the title-bar tap started, so its extras reach the screen.
        val orders = Robolectric.buildActivity(OrderRecordActivity::class.java, shadowOf(member).nextStartedActivity).setup().get()
        val list = orders.findViewById<RecyclerView>(R.id.rv_order)
        waitFor { list.adapter!!.itemCount == 10 }
        val srl = orders.findViewById<SmartRefreshLayout>(R.id.srl)
        assertTrue(srl.autoLoadMore())
        // Also waiting for the layout to settle means the next autoLoadMore starts from an idle
        // state.
        waitFor { list.adapter!!.itemCount == 12 && settled(srl) }
        assertTrue(srl.autoLoadMore())
        val footerTitle = srl.refreshFooter!!.view.findViewById<TextView>(R.id.srl_classics_title)
        waitFor { settled(srl) && footerTitle.text == orders.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing) }
        // A refresh reloads page one, which drops the count back to ten.
        assertTrue(srl.autoRefresh())
        waitFor { list.adapter!!.itemCount == 10 && settled(srl) }

        // With the backend stopped, the next refresh request fails.
        TestBackend.stop()
        assertTrue(srl.autoRefresh())
        waitFor { orders.viewModel.message.value != null && settled(srl) }
        assertEquals(orders.viewModel.message.value, ShadowToast.getTextOfLatestToast())
    }
}
