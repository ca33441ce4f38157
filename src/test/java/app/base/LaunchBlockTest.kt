/*
 * Tests how AppUtils.launch routes a failed request and how GsonResponseBodyConverter turns a body
 * into a model or an ApiException. Each failure test goes through runFailing, which throws the
 * given exception inside the launched block. These tests share process-wide state: the tracker
 * instance, LoginActivity.isForeground, the stored token and the latest toast. Each test sets
 * whichever of these it relies on.
 */
package app.base

import android.app.Activity
import app.common.AppUtils
import app.net.ApiException
import app.network.GsonResponseBodyConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ky.easyback.model.BaseModel
import com.ky.easyback.model.User
import com.ky.easyback.ui.login.LoginActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.WeakReference
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response

/** How the app's request launcher routes failures, and how the converter turns server codes into them. */
@RunWith(RobolectricTestRunner::class)
class LaunchBlockTest {

    /**
     * Returns what reached the launch's error callback once the main looper has been idled twice,
     * or null if nothing was handed over.
     */
    private fun runFailing(e: Exception): Exception? {
        var handed: Exception? = null
        AppUtils.launch({ throw e }, { handed = it })
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper()
        return handed
    }

    @Test
    fun code443ClearsTheLoginAndOpensTheLoginScreenOnce() {
        // The tracker the application registers once per process, registered with this test's application.
        val tracker = ActivityLifecycleTracker()
        ActivityLifecycleTracker.instance = WeakReference(tracker)
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking { User.setLoginToken("token") }
        LoginActivity.isForeground = false

        // Two expirations arrive in a row, yet the checks below allow only one start of the login
        // screen.
        runFailing(ApiException(443, "expired"))
        runFailing(ApiException(443, "expired"))

        // nextStartedActivity takes the start it returns off the queue, so the null that follows
        // shows that no second start was queued.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // The token may be cleared later than the start, so it is polled every 20 ms for up to
        // five seconds.
        val end = System.currentTimeMillis() + 5000
        while (User.getLoginToken().isNotEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("", User.getLoginToken())
    }

    @Test
    fun otherFailuresShowTheirMessageAndReachTheErrorHandler() {
        // An ApiException's own message becomes the toast, and the exception still reaches the
        // error callback.
        val handed = runFailing(ApiException(10002, "已领取"))
        assertEquals("已领取", ShadowToast.getTextOfLatestToast())
        assertTrue(handed is ApiException)

        // For a 422, the toast is the first message listed under the field in data.fields; the
        // second entry, "x", is not shown.
        val body = """{"data":{"fields":{"mobile":["该账号已注册","x"]}}}""".toResponseBody("application/json".toMediaType())
        runFailing(HttpException(Response.error<Any>(422, body)))
        assertEquals("该账号已注册", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failuresWithNothingToShowReachTheErrorHandlerWithoutCrashing() {
        // A 500 whose body is the server's HTML error page
        val page = "<html><body>Internal Server Error</body></html>".toResponseBody("text/html".toMediaType())
        // An HTML page offers no message to show; the test only requires the exception to reach
        // the callback.
        assertTrue(runFailing(HttpException(Response.error<Any>(500, page))) is HttpException)
        // An expired login while no screen is in front, so there is none to open the login screen from
        ActivityLifecycleTracker.instance = WeakReference(ActivityLifecycleTracker())
        LoginActivity.isForeground = false
        assertTrue(runFailing(ApiException(443, "expired")) is ApiException)
        assertFalse(LoginActivity.isForeground)
    }

    @Test
    fun converterThrowsForServerCodesBelow10000AndParsesTheRest() {
        val gson = Gson()
        val type = object : TypeToken<BaseModel<String>>() {}
        val converter = GsonResponseBodyConverter(gson, gson.getAdapter(type))
        val json = "application/json".toMediaType()

        // The code arrives as the string "401" but is read as the number 401 and, being under
        // 10000, is thrown rather than returned.
        val error = runCatching { converter.convert("""{"code":"401","message":"未授权"}""".toResponseBody(json)) }.exceptionOrNull()
        assertTrue(error is ApiException)
        assertEquals(401, (error as ApiException).code)

        // Because 10001 is not below 10000, it comes back as a model even though its message
        // reports a refusal.
        val refused = converter.convert("""{"code":10001,"message":"密码错误","data":null}""".toResponseBody(json))
        assertEquals(10001, refused!!.code)

        // A server that writes its answers in GBK and says so
        val gbk = converter.convert("""{"code":0,"message":"成功","data":"中文"}""".toResponseBody("application/json; charset=GBK".toMediaType()))
        assertEquals("中文", gbk!!.data)
    }
}
