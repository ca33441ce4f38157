/*
 * Covers the application's start and the two screens that lead into MainActivity, the guide and a
 * push click. Work that ends off the main thread is awaited with TestBackend.waitFor. Stored
 * settings are read back from AppConfig's DataStore by key.
 */
package com.ky.easyback

import android.content.Intent
import android.view.View
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.viewpager.widget.ViewPager
import app.config.AppConfig
import app.net.ApiService
import app.util2.CrashHandler
import com.google.gson.Gson
import com.ky.easyback.TestBackend.waitFor
import com.ky.easyback.ui.guide.GuideActivity
import com.ky.easyback.ui.main.MainActivity
import com.ky.easyback.ui.main.PushActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start, and the screens that lead into the main screen from outside it: the guide and a push click. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {

    @Test
    fun startInstallsTheCrashHandlerAndTakesTheApiHostFromTheSetting() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // The crash handler and the empty base URL come from the application Robolectric created
        // for this test.
        assertSame(CrashHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler())
        assertEquals("", AppConfig.baseUrl)

        runBlocking {
            AppConfig.getDataStore2(app).edit { it[stringPreferencesKey("BASE_URL_KEY")] = "http://127.0.0.1:8123" }
        }
        // Running onCreate again makes the application read the saved BASE_URL_KEY value into
        // AppConfig.baseUrl.
        app.onCreate()
        assertEquals("http://127.0.0.1:8123", AppConfig.baseUrl)
    }

    @Test
    fun theGuidesLastPageButtonRecordsTheGuideAsSeenAndOpensTheMainScreen() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val start = guide.findViewById<View>(R.id.btn_start)
        // The start button stays hidden on page 1 and shows on page 2.
        guide.findViewById<ViewPager>(R.id.vp).currentItem = 1
        assertEquals(View.GONE, start.visibility)
        guide.findViewById<ViewPager>(R.id.vp).currentItem = 2
        assertEquals(View.VISIBLE, start.visibility)
        start.performClick()
        // The start can arrive later than the click, so the test waits for it before checking it
        // and the guide flag.
        waitFor { shadowOf(guide).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertEquals(true, runBlocking { AppConfig.getDataStore2(guide).data.first()[booleanPreferencesKey("data_store_is_guide")] })
    }

    @Test
    fun aPushClickStoresTheSystemConfigAndOpensTheMainScreen() {
        TestBackend.start()
        val push = Robolectric.buildActivity(PushActivity::class.java, Intent()).setup().get()
        val stored = { runBlocking { AppConfig.getDataStore2(push).data.first()[stringPreferencesKey("data_store_system_config")] } }
        // The start and the stored config can land in either order, so the test waits for both.
        waitFor { shadowOf(push).peekNextStartedActivity() != null && stored() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(push).nextStartedActivity.component!!.className)
        // The same request made again gives the expected values: its global_apps must equal
        // AppConfig.routePops, and its JSON must be what was stored.
        val config = runBlocking { ApiService.getService().getTerminalConfig(1).data!! }
        assertEquals(config.global_apps, AppConfig.routePops)
        assertEquals(Gson().toJson(config), stored())
    }
}
