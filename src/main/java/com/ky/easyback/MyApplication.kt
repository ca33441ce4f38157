/*
 * Stores itself and its application context in static fields for global access, then runs setup on
 * each process start. Only the process named com.ky.easyback blocks on the preference store to
 * apply the saved language before Android N and load the base URL into AppConfig. It also
 * registers the activity lifecycle tracker, puts CrashHandler in front of the previous default
 * handler and turns off AutoSize font scaling. Every process, main or not, pre-initialises Umeng
 * with the channel name.
 */
package com.ky.easyback

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import app.config.AppConfig
import app.base.ActivityLifecycleTracker
import app.util2.CrashHandler
import app.util2.IntPrefFlow
import app.util2.changeLanguage
import app.util2.StringPrefFlow
import com.umeng.commonsdk.UMConfigure
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.jessyan.autosize.AutoSizeConfig

class MyApplication : Application() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var app: MyApplication

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has assigned app.
         */
        @JvmStatic
        fun getInstance(): MyApplication {
            return app
        }

        @SuppressLint("StaticFieldLeak")
        private lateinit var context: Context

        /**
         * The same lateinit rule applies: valid only after onCreate has run.
         */
        @JvmStatic
        fun getAppContext(): Context {
            return context
        }

        @JvmField
        var initialized: Boolean = false
    }

    /**
     * Lazy, so the path is built from filesDir on first read, not when the Application is
     * constructed.
     */
    val socketFile: File by lazy {
        File(filesDir.absolutePath, "vpnservice.socket")
    }

    override fun onCreate() {
        super.onCreate()
        val processId = android.os.Process.myPid()
        app = this
        context = applicationContext

        // The pid is matched against the running processes; if none matches, the name is empty and
        // all main-process setup is skipped.
        val processName = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).let { manager ->
            manager.runningAppProcesses.find { it.pid == processId }?.processName
                ?: ""
        }

        // Setup below only runs in the main process
        if ("com.ky.easyback" == processName) {
            // runBlocking holds the calling thread until every read finishes, so AppConfig.baseUrl
            // is set before onCreate returns.
            runBlocking {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    val context = MyApplication.getAppContext()
                    // first() takes the current stored value once; the cast assumes the flow emits
                    // an Int.
                    val languageSelect = IntPrefFlow(AppConfig.getDataStore2(getAppContext()).data,
                        "data_store_language_select").first() as Int
                    changeLanguage(languageSelect, context)
                }
                StringPrefFlow(AppConfig.getDataStore2(getAppContext()).data, "ENV_KEY").first() as String
                AppConfig.baseUrl = StringPrefFlow(AppConfig.getDataStore2(getAppContext()).data, "BASE_URL_KEY").first() as String
                StringPrefFlow(AppConfig.getDataStore2(getAppContext()).data, "route_url_key").first() as String
                StringPrefFlow(AppConfig.getDataStore2(getAppContext()).data, "dns_url_key").first() as String
            }

            if (ActivityLifecycleTracker.instance == null) {
                ActivityLifecycleTracker.instance = WeakReference(ActivityLifecycleTracker())
                registerActivityLifecycleCallbacks(ActivityLifecycleTracker.instance?.get())
            }
            // The previous default handler is saved before being replaced; reversing these two
            // lines would store CrashHandler itself.
            CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.INSTANCE)
            // Exclude Font scaling
            AutoSizeConfig.getInstance().setExcludeFontScale(true)
        }

        // Umeng
        UMConfigure.preInit(getAppContext(), "YOUR_UMENG_APP_KEY", AppConfig.channelName)
    }

}
