/*
 * Saves the chosen language index into the app's preference store and, on devices older than
 * Android N, applies the matching locale to the given context's resources straight away. The value
 * is written first and then read back through getCurrentLanguageLocale, so the write must finish
 * before the locale lookup runs.
 */
package app.util2

import android.content.Context
import android.os.Build
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.config.AppConfig
import com.ky.easyback.MyApplication
import kotlinx.coroutines.runBlocking
import kotlin.reflect.KClass

/**
 * Suspends until the preference edit completes. The store comes from the application instance; the
 * context is used only for the resource update on old devices.
 */
suspend fun changeLanguage(languageCode: Int, context: Context) {

    val value: Any = languageCode

    // The type of the stored value decides which kind of preference key is written.
    val valueClass: KClass<*> = Int::class
    // Because valueClass is fixed to Int::class, only the Int branch runs, storing languageCode
    // under an int key. The other branches cover the remaining preference key types under the same
    // key name.
    when (valueClass) {
        Int::class -> AppConfig.getDataStore2(MyApplication.getInstance()).edit {
            it[intPreferencesKey("data_store_language_select")] = value as Int
        }

        String::class -> AppConfig.getDataStore2(MyApplication.getInstance()).edit {
            it[stringPreferencesKey("data_store_language_select")] = value as String
        }

        Boolean::class -> AppConfig.getDataStore2(MyApplication.getInstance()).edit {
            it[booleanPreferencesKey("data_store_language_select")] = value as Boolean
        }

        Float::class -> AppConfig.getDataStore2(MyApplication.getInstance()).edit {
            it[floatPreferencesKey("data_store_language_select")] = value as Float
        }

        Long::class -> AppConfig.getDataStore2(MyApplication.getInstance()).edit {
            it[longPreferencesKey("data_store_language_select")] = value as Long
        }

        Double::class -> AppConfig.getDataStore2(MyApplication.getInstance()).edit {
            it[doublePreferencesKey("data_store_language_select")] = value as Double
        }

        Set::class -> AppConfig.getDataStore2(MyApplication.getInstance()).edit {
            @Suppress("UNCHECKED_CAST")
            it[stringSetPreferencesKey("data_store_language_select")] = value as Set<String>
        }

        else -> throw IllegalArgumentException("Type not supported: ${Int::class.javaObjectType}")
    }

    // From Android N onward nothing more happens here. On older versions the resources are updated
    // in place with the locale derived from the value just saved; for example, code 1 yields
    // Locale.CHINA.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

        val resources = context.resources
        val dm = resources.displayMetrics
        val config = resources.configuration

        config.setLocale(runBlocking { getCurrentLanguageLocale() })
        resources.updateConfiguration(config, dm)

    }


}
