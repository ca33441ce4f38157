/*
 * Marks the guide as seen by storing true under the data_store_is_guide key in the DataStore from
 * AppConfig.getDataStore2, then opens MainActivity. The when over type picks a preferences key
 * matching the value's kind, and with type set to Boolean::class the Boolean branch runs. Because
 * edit suspends until the write finishes, navigation happens only after the flag is saved.
 */
package app.guide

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
import com.ky.easyback.ui.guide.GuideActivity
import com.ky.easyback.ui.main.MainActivity
import kotlin.reflect.KClass

internal class GuideFlagRoute(private val activity: GuideActivity) {
    suspend operator fun invoke() {
        // 记录引导页已看过，按值的类型写入 DataStore
        val key = "data_store_is_guide"
        val value = true
        val type: KClass<*> = Boolean::class
        // Each branch builds a typed key with the same name and casts value to that type; a cast
        // to a different type throws ClassCastException, and a type not listed reaches the else
        // throw.
        when (type) {
            Int::class -> AppConfig.getDataStore2(MyApplication.getAppContext()).edit {
                it[intPreferencesKey(key)] = value as Int
            }
            String::class -> AppConfig.getDataStore2(MyApplication.getAppContext()).edit {
                it[stringPreferencesKey(key)] = value as String
            }
            Boolean::class -> AppConfig.getDataStore2(MyApplication.getAppContext()).edit {
                it[booleanPreferencesKey(key)] = value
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
            Set::class -> AppConfig.getDataStore2(MyApplication.getAppContext()).edit {
                // Set<String> cannot be checked at runtime because of erasure, so this cast is
                // unchecked.
                @Suppress("UNCHECKED_CAST")
                it[stringSetPreferencesKey(key)] = value as Set<String>
            }
            else -> throw IllegalArgumentException("Type not supported: ${Boolean::class.javaObjectType}")
        }
        activity.openActivity(MainActivity::class.java)
    }
}
