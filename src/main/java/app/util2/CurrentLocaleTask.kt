/*
 * Turns the stored language index into a Locale. The index is read once from the application's
 * preference store and mapped as follows: 0 or a missing entry gives the device's own locale, 1
 * gives simplified Chinese, and any other number gives English.
 */
package app.util2

import android.os.Build
import android.os.LocaleList
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.config.AppConfig
import com.ky.easyback.MyApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Reads a single snapshot of the store with first(), so it reflects the latest completed edit,
 * such as one made by changeLanguage, and does not keep observing.
 */
suspend fun getCurrentLanguageLocale(): Locale {

    // The type of the stored value decides which kind of preference key is read.
    val valueClass: KClass<*> = Int::class
    // Because valueClass is always Int::class, only the Int branch runs. An absent key falls back
    // to 0, which selects the system language.
    val languageIndex = when (valueClass) {
        Int::class -> AppConfig.getDataStore2(MyApplication.getInstance()).data
            .map { it[intPreferencesKey("data_store_language_select")] ?: 0 }
            .first() as Int

        String::class -> AppConfig.getDataStore2(MyApplication.getInstance()).data
            .map { it[stringPreferencesKey("data_store_language_select")] ?: "" }
            .first() as Int

        Boolean::class -> AppConfig.getDataStore2(MyApplication.getInstance()).data
            .map { it[booleanPreferencesKey("data_store_language_select")] ?: false }
            .first() as Int

        Float::class -> AppConfig.getDataStore2(MyApplication.getInstance()).data
            .map { it[floatPreferencesKey("data_store_language_select")] ?: 0f }
            .first() as Int

        Long::class -> AppConfig.getDataStore2(MyApplication.getInstance()).data
            .map { it[longPreferencesKey("data_store_language_select")] ?: 0L }
            .first() as Int

        Double::class -> AppConfig.getDataStore2(MyApplication.getInstance()).data
            .map { it[doublePreferencesKey("data_store_language_select")] ?: 0.0 }
            .first() as Int

        // The set branch reads through PreferenceSetFlow, which yields an empty set when the key
        // is absent.
        Set::class -> PreferenceSetFlow(
            AppConfig.getDataStore2(MyApplication.getInstance()).data,
            "data_store_language_select"
        ).first() as Int

        else -> throw IllegalArgumentException("Type not supported: ${Int::class.javaObjectType}")
    }

    // A stored 2, or a negative number, matches neither 0 nor 1 and falls through to
    // Locale.ENGLISH.
    return when (languageIndex) {
        0 -> {
            //系统语言
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                // On Android N and later, the first entry of the default locale list is the user's
                // top preferred language.
                LocaleList.getDefault()[0]
            else
                Locale.getDefault()
        }

        1 -> {
            //简体中文
            Locale.CHINA
        }

        else -> {
            Locale.ENGLISH
        }

    }


}
