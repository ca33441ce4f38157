/*
 * Turns a DataStore preferences stream into the int stored under one key, collecting upstream
 * again for each collector.
 */
package app.util2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntPrefFlow(private val upstream: Flow<Preferences>, private val key: String) :
    Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect {
            // A missing key yields 0, and every upstream change to any key emits again.
            val value = it[intPreferencesKey(key)] ?: 0
            collector.emit(value)
        }
    }
}
