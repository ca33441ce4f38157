/*
 * Marks the app as already opened for the first time and resets the privacy-upgrade flag to "0" in
 * the preferences store, then starts the OAID SDK setup for the splash screen.
 */
package app.splash

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.config.AppConfig
import com.ky.easyback.MyApplication
import com.ky.easyback.ui.splash.SplashActivity
import com.ky.easyback.ui.splash.SplashActivity.Companion.initOaidSdkCoroutine

internal suspend fun splashPrivacyCoroutine(splashActivity: SplashActivity) {
    // Each edit suspends until its change is written, so both flags are stored before
    // initOaidSdkCoroutine starts.
    AppConfig.getDataStore2(MyApplication.getAppContext()).edit { preferences ->
        preferences[booleanPreferencesKey("data_store_is_first_open")] = true
    }
    // 隐私政策升级标记设置为0
    AppConfig.getDataStore2(MyApplication.getAppContext()).edit { preferences ->
        preferences[stringPreferencesKey("data_store_privacy_upgrade")] = "0"
    }
    splashActivity.initOaidSdkCoroutine()
}
