package app.splash

import com.ky.easyback.ui.splash.SplashActivity
import com.ky.easyback.ui.splash.SplashActivity.Companion.initOaidSdkCoroutine

/**
 * Stores the first-open flag and the privacy upgrade marker, then continues with [SplashActivity.initOaidSdk].
 */
internal suspend fun collectDialogPrefsAltCoroutine(activity: SplashActivity) {
    // Same two separate edits, in the same order, as collectDialogPrefsCoroutine.
    putDataStoreValue("data_store_is_first_open", true)
    putDataStoreValue("data_store_privacy_upgrade", "0")
    activity.initOaidSdkCoroutine()
}
