/*
 * Sends one request through a client whose interceptors are HeaderInterceptor and a terminal
 * interceptor that records the request and answers 200, so no network is used. The recorded
 * request is then checked for the token and the device and app headers.
 */
package app.network

import android.provider.Settings
import app.config.AppConfig
import app.util2.DeviceManager
import com.ky.easyback.model.User
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every API call carries the member's token and the device and app facts the backend reads. */
@RunWith(RobolectricTestRunner::class)
class HeaderInterceptorTest {

    @Test
    fun requestsCarryTheTokenAndTheDeviceHeaders() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's device has no ANDROID_ID until one is stored here.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        runBlocking { User.setLoginToken("token-9") }
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor.INSTANCE)
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }.build()

        client.newCall(Request.Builder().url("http://127.0.0.1/api/app/users/info").build()).execute().close()

        val request = sent!!
        assertEquals("Bearer token-9", request.header("Authorization"))
        assertEquals(DeviceManager.getOaidBlocking(), request.header("imei"))
        assertEquals(AppConfig.channelName, request.header("channel"))
        assertEquals("12", request.header("app-type"))
        assertEquals("1", request.header("os-type"))
    }
}
