/*
 * Persists the version, force flag and URL from an upgrade result into a preferences DataStore
 * under three fixed keys. saveUpgradeResult only builds a suspend lambda, so nothing is written
 * until a caller runs it. Each field goes through putData in its own edit, so the three writes
 * commit separately rather than as one transaction.
 */
package app.upgrade

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import com.ky.easyback.MyApplication
import com.ky.easyback.model.UpgradeResult

import app.config.AppConfig

internal fun saveUpgradeResult(result: UpgradeResult): suspend () -> Unit = {
    val version = result.version
    putData("data_store_latest_version", version)
    val isForce = result.is_force
    putData("data_store_is_force", isForce)
    val url = result.url
    putData("data_store_upgrade_url", url)
}

// Picks the preferences key type from the static type of the value.
@Suppress("UNCHECKED_CAST")
private suspend inline fun <reified T> putData(key: String, value: T) {
    // T comes from the argument's declared type at each call site, so changing a field's type in
    // UpgradeResult changes which key type is written.
    when (T::class) {
        // Each branch writes only this one key inside DataStore's edit transaction.
        Int::class -> AppConfig.getDataStore2(MyApplication.getAppContext())
            .edit { it[intPreferencesKey(key)] = value as Int }
        String::class -> AppConfig.getDataStore2(MyApplication.getAppContext())
            .edit { it[stringPreferencesKey(key)] = value as String }
        Boolean::class -> AppConfig.getDataStore2(MyApplication.getAppContext())
            .edit { it[booleanPreferencesKey(key)] = value as Boolean }
        Float::class -> AppConfig.getDataStore2(MyApplication.getAppContext())
            .edit { it[floatPreferencesKey(key)] = value as Float }
        Long::class -> AppConfig.getDataStore2(MyApplication.getAppContext())
            .edit { it[longPreferencesKey(key)] = value as Long }
        Double::class -> AppConfig.getDataStore2(MyApplication.getAppContext())
            .edit { it[doublePreferencesKey(key)] = value as Double }
        // Set::class matches a Set of any element type, since generics are erased; the cast to
        // Set<String> is unchecked.
        Set::class -> AppConfig.getDataStore2(MyApplication.getAppContext())
            .edit { it[stringSetPreferencesKey(key)] = value as Set<String> }
        else -> throw IllegalArgumentException("Type not supported: ${T::class.java}")
    }
}
