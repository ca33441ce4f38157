package com.ky.easyback

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.config.AppConfig
import app.util2.CrashHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartupTest {

    @Test
    fun startInstallsTheCrashHandlerAndTakesTheApiHostFromTheSetting() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        assertSame(CrashHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler())
        assertEquals("", AppConfig.baseUrl)

        runBlocking {
            AppConfig.getDataStore2(app).edit { it[stringPreferencesKey("BASE_URL_KEY")] = "http://127.0.0.1:8123" }
        }
        app.onCreate()
        assertEquals("http://127.0.0.1:8123", AppConfig.baseUrl)
    }
}
