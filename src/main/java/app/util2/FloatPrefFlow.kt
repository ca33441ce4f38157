/*
 * Turns a DataStore preferences stream into the float stored under one key, collecting upstream
 * again for each collector.
 */
package app.util2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatPrefFlow(private val upstream: Flow<Preferences>, private val key: String) :
    Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect {
            // A missing key yields 0f, and every upstream change to any key emits again.
            val value = it[floatPreferencesKey(key)] ?: 0f
            collector.emit(value)
        }
    }
}
