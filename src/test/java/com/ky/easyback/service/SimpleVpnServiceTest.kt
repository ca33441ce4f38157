package com.ky.easyback.service

import android.app.NotificationManager
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import com.ky.easyback.TestBackend
import cymetix.Cymetix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.io.File
import java.net.InetAddress

/** The VPN service as the home tab starts it: refused without credentials, the core started with them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunnelBuilder::class])
class SimpleVpnServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun refusesToStartWithoutTokenOrAuthCode() {
        val service = Robolectric.buildService(SimpleVpnService::class.java).create().get()

        service.onStartCommand(Intent().putExtra("authCodeId", "5"), 0, 1)
        service.onStartCommand(Intent().putExtra("token", "token"), 0, 2)

        val sent = shadowOf(app).broadcastIntents
        assertEquals(listOf("com.ky.easyback.vpn_start_err", "com.ky.easyback.vpn_start_err"), sent.map { it.action })
        assertEquals(listOf(2, 3), sent.map { it.getIntExtra("code", 0) })
    }

    @Test
    fun startsTheCoreWithTokenAndAuthCode() {
        val base = TestBackend.start()
        val intent = Intent(app, SimpleVpnService::class.java).putExtra("token", "token").putExtra("authCodeId", "5")
            .putExtra("orgId", "11").putExtra("appId", "global").putExtra("baseUrl", base)
        Robolectric.buildService(SimpleVpnService::class.java, intent).create().startCommand(0, 1)

        assertTrue(Cymetix.getTrafficStats().isRunning)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.ky.easyback.vpn_started" })
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}

/**
 * The system's part of building a tunnel, for the tests and the start harness. Robolectric's Android lacks libcore's
 * InetAddress.parseNumericAddress (so the text overloads go to the InetAddress ones), the package manager service the
 * app check asks (the app's own PackageManager answers) and a VPN service to hand out the tunnel descriptor.
 */
@Implements(VpnService.Builder::class)
class TunnelBuilder {
    @RealObject
    private lateinit var builder: VpnService.Builder

    @Implementation
    fun addAddress(address: String, prefixLength: Int): VpnService.Builder =
        builder.addAddress(InetAddress.getByName(address), prefixLength)

    @Implementation
    fun addRoute(address: String, prefixLength: Int): VpnService.Builder =
        builder.addRoute(InetAddress.getByName(address), prefixLength)

    @Implementation
    fun addDnsServer(address: String): VpnService.Builder = builder.addDnsServer(InetAddress.getByName(address))

    @Implementation
    fun verifyApp(packageName: String) {
        RuntimeEnvironment.getApplication().packageManager.getApplicationInfo(packageName, 0)
    }

    /** A descriptor over a plain file; its number is made up, as Robolectric's getFd and detachFd need java.io opened to it. */
    @Implementation
    fun establish(): ParcelFileDescriptor =
        object : ParcelFileDescriptor(open(File.createTempFile("tun", null), MODE_READ_WRITE)) {
            override fun getFd() = 100
            override fun detachFd() = 100
        }
}
