/*
 * Turns a DataStore preferences stream into the string stored under one key, collecting upstream
 * again for each collector.
 */
package app.util2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringPrefFlow(private val upstream: Flow<Preferences>, private val key: String) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect {
            // A missing key yields an empty string, so absent and stored-empty look the same.
            val value = it[stringPreferencesKey(key)] ?: ""
            collector.emit(value)
        }
    }
}
