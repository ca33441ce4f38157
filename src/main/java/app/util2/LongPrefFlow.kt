/*
 * Turns a DataStore preferences stream into the long stored under one key, collecting upstream
 * again for each collector.
 */
package app.util2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongPrefFlow(private val upstream: Flow<Preferences>, private val key: String) :
    Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect {
            // A missing key yields 0L, and every upstream change to any key emits again.
            val value = it[longPreferencesKey(key)] ?: 0L
            collector.emit(value)
        }
    }
}
