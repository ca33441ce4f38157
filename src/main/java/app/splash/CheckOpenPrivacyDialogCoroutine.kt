/*
 * Decides at splash time whether to show the privacy dialog or go on to OAID SDK setup, reading
 * each stored flag once through readPreference. The dialog is shown when the first-open flag is
 * false, or when the stored version name equals the current one and the upgrade flag is "1"; every
 * other case falls through to initOaidSdkCoroutine.
 */
package app.splash

import app.config.AppConfig
import app.common.AppUtils
import app.util2.BooleanPrefFlow
import app.util2.DoublePrefFlow
import app.util2.FloatPrefFlow
import app.util2.IntPrefFlow
import app.util2.LongPrefFlow
import app.util2.StringPrefFlow
import app.util2.PreferenceSetFlow
import com.ky.easyback.MyApplication
import com.ky.easyback.ui.splash.SplashActivity
import com.ky.easyback.ui.splash.SplashActivity.Companion.initOaidSdkCoroutine
import com.ky.easyback.ui.splash.SplashActivity.Companion.showPrivacyDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class CheckOpenPrivacyDialogCoroutine(private val activity: SplashActivity) {
    suspend fun check() {
        // 是否首次打开App
        val isFirstOpen = readPreference<Boolean>("data_store_is_first_open")
        if (!isFirstOpen) {
            // Showing the dialog is UI work, so it is switched to the main dispatcher whatever
            // context check() was called from.
            withContext(Dispatchers.Main) {
                activity.showPrivacyDialog()
            }
            return
        }
        // 之前的versionName
        val latestVersion = readPreference<String>("data_store_latest_version")
        // 与当前的versionName一致时
        if (latestVersion.isNotEmpty() && (latestVersion == AppUtils.getVersionName(MyApplication.getAppContext()))) {
            // 是否有隐私条款更新 "1":有更新
            val privacyUpgrade = readPreference<String>("data_store_privacy_upgrade")
            // Only the exact string "1" triggers the dialog; an empty or any other value falls
            // through to SDK setup.
            if (privacyUpgrade == "1") {
                withContext(Dispatchers.Main) {
                    activity.showPrivacyDialog()
                }
                return
            }
        }
        // This runs in the caller's context, not on Main, and is skipped on both dialog paths
        // because each of them returns early.
        activity.initOaidSdkCoroutine()
    }

    // 按类型读取DataStore中key对应的首个值
    private suspend inline fun <reified T> readPreference(key: String): T {
        // T is reified, so its class chooses the wrapper; each branch wraps the same DataStore's
        // data flow with the given key.
        val flow: Flow<*> = when (T::class) {
            Int::class -> IntPrefFlow(AppConfig.getDataStore2(MyApplication.getAppContext()).data, key)
            String::class -> StringPrefFlow(AppConfig.getDataStore2(MyApplication.getAppContext()).data, key)
            Boolean::class -> BooleanPrefFlow(AppConfig.getDataStore2(MyApplication.getAppContext()).data, key)
            Float::class -> FloatPrefFlow(AppConfig.getDataStore2(MyApplication.getAppContext()).data, key)
            Long::class -> LongPrefFlow(AppConfig.getDataStore2(MyApplication.getAppContext()).data, key)
            Double::class -> DoublePrefFlow(AppConfig.getDataStore2(MyApplication.getAppContext()).data, key)
            Set::class -> PreferenceSetFlow(AppConfig.getDataStore2(MyApplication.getAppContext()).data, key)
            else -> throw IllegalArgumentException("Type not supported: ${T::class.java}")
        }
        // first() suspends until the flow emits once, then the cast to T throws if the value has
        // another type.
        return flow.first() as T
    }
}
