/*
 * Runs the device list and the system info screen against the local test backend. The first test
 * expects a new member to have an empty list with the no-device text. It then binds this device
 * through bindDevices, as the speed button does, and expects one row named by brand and model. The
 * second test sets no SIM and a fixed time zone, then reads SysActivity's seven label and value
 * rows.
 */
package com.ky.easyback.ui.device

import android.os.Build
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.IndexViewModel
import app.home.bindDevices
import com.ky.easyback.R
import com.ky.easyback.TestBackend
import com.ky.easyback.TestBackend.waitFor
import com.ky.easyback.TestMembers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.math.abs

/** The device list and the system info screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {

    @Before
    fun start() {
        TestBackend.start()
    }

    /**
     * Lays the list out large enough for its rows to be bound, then returns the row view at the
     * given position. It throws if that row was not created.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aNewMemberHasNoDeviceThenTheOneThatTheAccelerationStartBound() {
        runBlocking { TestMembers.signIn() }
        val empty = Robolectric.buildActivity(DeviceListActivity::class.java).setup().get()
        // There is no change to wait for on an empty list, so the test gives the load 25 rounds of
        // a 20 ms sleep and a main-looper idle, about half a second.
        repeat(25) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertEquals(0, empty.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.tv_no_device).visibility)

        // What the home tab's speed button does for a device not yet bound
        runBlocking { bindDevices(IndexViewModel()) }
        val devices = Robolectric.buildActivity(DeviceListActivity::class.java).setup().get()
        val list = devices.findViewById<RecyclerView>(R.id.rv)
        // A second, new activity is built so that it loads the list after the binding.
        waitFor { list.adapter!!.itemCount == 1 && devices.findViewById<View>(R.id.tv_no_device).visibility == View.GONE }
        // This SDK is past S, so no bluetooth name follows the slash
        assertEquals("${Build.BRAND} ${Build.MODEL}/", row(list, 0).findViewById<TextView>(R.id.device_item_type).text.toString())
    }

    @Test
    fun systemInfoListsTheDeviceRowsWithThePublicIpFromBothServices() {
        // No SIM card in the phone
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java))
            .setSimState(TelephonyManager.SIM_STATE_ABSENT)
        // A phone in China, whose zone's short name (CST) also names a zone in America
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        val sys = Robolectric.buildActivity(SysActivity::class.java).setup().get()
        val list = sys.findViewById<RecyclerView>(R.id.rv_test)
        waitFor { list.adapter!!.itemCount == 7 }
        val rows = (0 until 7).map {
            val row = row(list, it)
            row.findViewById<TextView>(R.id.tv_left).text.toString() to row.findViewById<TextView>(R.id.tv_right).text.toString()
        }
        assertEquals(listOf("IP地址", "SIM卡", "系统语言", "位置共享", "系统时间", "系统时区", "Whoer"), rows.map { it.first })
        // The IP row and the Whoer row come from two services and must both give the same address.
        assertEquals("127.0.0.1", rows[0].second)
        assertEquals("127.0.0.1", rows[6].second)
        assertEquals("无", rows[1].second)
        // The time is parsed in the default zone set above, so a wrong zone would put it hours off
        // and fail the one-minute check.
        assertTrue(abs(System.currentTimeMillis() - SimpleDateFormat("y-M-d H:m:s").parse(rows[4].second)!!.time) < 60_000)
    }
}
