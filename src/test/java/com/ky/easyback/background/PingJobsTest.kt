/*
 * Drives two ping paths against the local test backend. The first binds a device under a fixed
 * oaid and sends the start ping through PingClient. It then compares the loss_rtt extra of the
 * vpn_ping broadcast with the home tab's text views that receive it. The second opens the profile
 * tab and runs the PingService that MainActivity requested. It then waits for the area addresses,
 * the Room rows and the upload line in the backend log.
 */
package com.ky.easyback.background

import android.content.Intent
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.config.AppConfig
import app.net.ApiService
import app.util2.PingClient
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.TestBackend
import com.ky.easyback.TestMembers
import com.ky.easyback.TestBackend.waitFor
import com.ky.easyback.room.AppDataBase
import com.ky.easyback.service.PingService
import com.ky.easyback.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** Connection probe and area ping data against the backend stand-in, with the home tab showing the probe's result. */
@RunWith(RobolectricTestRunner::class)
class PingJobsTest {

    @Test
    fun probeRunShowsLossAndRttOfALocalTarget() {
        TestBackend.start()
        val authCodeId = runBlocking {
            // The oaid preference is written first, so it holds the same device value that
            // createDevice below sends as imei.
            AppConfig.getDataStore2(MyApplication.getAppContext()).edit { it[stringPreferencesKey("data_store_oaid")] = "test-device" }
            TestMembers.signIn()
            val api = ApiService.getService()
            api.createDevice(mapOf("os_type" to 1, "imei" to "test-device"))
            // After createDevice, the user info carries a non-null authCodeId, which the ping call
            // below takes.
            api.getUserInfo("").data!!.authCodeId!!
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The VPN service calls this once the core reports started
        PingClient.sendAppStartStopPingEvent(authCodeId, "11", main)
        val app = RuntimeEnvironment.getApplication()
        waitFor { shadowOf(app).broadcastIntents.any { it.action == "com.ky.easyback.vpn_ping" } }

        val lossRtt = shadowOf(app).broadcastIntents.first { it.action == "com.ky.easyback.vpn_ping" }.getStringExtra("loss_rtt")!!
        // The extra is loss and rtt joined by an underscore, for example "0_140" for zero loss and
        // an rtt of 140.
        assertTrue(lossRtt, lossRtt.matches(Regex("0_\\d+")))
        // the home tab's receiver runs on the main looper, once the worker thread has posted the broadcast there
        val complex = main.findViewById<TextView>(R.id.tv_complex)
        waitFor { complex.text.toString() != "0" }
        assertTrue(complex.text.toString().toInt() in 130..150)
        assertEquals(lossRtt, main.findViewById<TextView>(R.id.tv_loss).text.toString() + "_" +
            main.findViewById<TextView>(R.id.tv_rtt).text)
    }

    @Test
    fun mainScreenStartsPingServiceWhichStoresTheAreaAddressesForTheProfileTabToUpload() {
        TestBackend.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.navigation_profile).performClick()
        val started = shadowOf(main).nextStartedService
        assertEquals(PingService::class.java.name, started.component!!.className)

        // Robolectric only records startService calls, so the captured intent is fed to a service
        // built and started here.
        Robolectric.buildService(PingService::class.java, started).create().startCommand(0, 1)
        waitFor { AppConfig.areaIps.size == 2 }

        var afterIps = emptyList<String?>()
        // The read runs on a joined worker thread, because Room refuses the main thread; join()
        // also publishes afterIps.
        thread { afterIps = AppDataBase.getInstance().pingDao().loadAfter().map { it.ip } }.join()
        assertEquals(listOf("CN", "HK"), AppConfig.areaIps.keys.toList())
        assertEquals(listOf("127.0.0.2", "127.0.0.2"), afterIps)
        // The upload is not finished when the rows appear, so it is awaited through the backend
        // log.
        waitFor { TestBackend.log().contains("[backend stand-in] device-ping-logs: ") }
    }
}
