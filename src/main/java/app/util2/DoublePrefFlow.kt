/*
 * Turns a DataStore preferences stream into the double stored under one key, collecting upstream
 * again for each collector.
 */
package app.util2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoublePrefFlow(private val upstream: Flow<Preferences>, private val key: String) :
    Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect {
            // A missing key yields 0.0, and every upstream change to any key emits again.
            val value = it[doublePreferencesKey(key)] ?: 0.0
            collector.emit(value)
        }
    }
}
