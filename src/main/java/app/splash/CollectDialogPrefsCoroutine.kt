/*
 * Writes typed values into the preferences DataStore returned by AppConfig.getDataStore2, and uses
 * that writer for the splash step that stores the first-open flag and the privacy upgrade marker.
 * The generic writer maps the static type argument to the matching DataStore key builder, and each
 * write is its own suspending edit transaction. The splash step awaits both writes in order and
 * only then continues with the activity's OAID initialisation coroutine.
 */
package app.splash

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.config.AppConfig
import com.ky.easyback.MyApplication
import com.ky.easyback.ui.splash.SplashActivity
import com.ky.easyback.ui.splash.SplashActivity.Companion.initOaidSdkCoroutine

/**
 * Writes [value] under [key] in the app's DataStore, picking the preference key type from [T].
 */
@Suppress("UNCHECKED_CAST")
internal suspend inline fun <reified T> putDataStoreValue(key: String, value: T) {
    // The branch is chosen by the compile-time type argument, not by the runtime value. A value
    // declared as HashSet gives HashSet::class, so it misses the Set branch and throws.
    when (T::class) {
        Int::class -> AppConfig.getDataStore2(MyApplication.getAppContext()).edit {
            it[intPreferencesKey(key)] = value as Int
        }
        String::class -> AppConfig.getDataStore2(MyApplication.getAppContext()).edit {
            it[stringPreferencesKey(key)] = value as String
        }
        Boolean::class -> AppConfig.getDataStore2(MyApplication.getAppContext()).edit {
            it[booleanPreferencesKey(key)] = value as Boolean
        }
        Float::class -> AppConfig.getDataStore2(MyApplication.getAppContext()).edit {
            it[floatPreferencesKey(key)] = value as Float
        }
        Long::class -> AppConfig.getDataStore2(MyApplication.getAppContext()).edit {
            it[longPreferencesKey(key)] = value as Long
        }
        Double::class -> AppConfig.getDataStore2(MyApplication.getAppContext()).edit {
            it[doublePreferencesKey(key)] = value as Double
        }
        // The element type is erased, so the cast to Set<String> does not check the elements here.
        Set::class -> AppConfig.getDataStore2(MyApplication.getAppContext()).edit {
            it[stringSetPreferencesKey(key)] = value as Set<String>
        }
        else -> throw IllegalArgumentException("Type not supported: " + T::class.java)
    }
}

internal suspend fun collectDialogPrefsCoroutine(activity: SplashActivity) {
    putDataStoreValue("data_store_is_first_open", true)
    putDataStoreValue("data_store_privacy_upgrade", "0")
    activity.initOaidSdkCoroutine()
}
