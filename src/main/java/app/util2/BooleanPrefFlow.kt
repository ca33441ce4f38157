/*
 * Turns a DataStore preferences stream into the boolean stored under one key, collecting upstream
 * again for each collector.
 */
package app.util2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPrefFlow(private val upstream: Flow<Preferences>, private val key: String) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            // A missing key yields false, and every upstream emission is passed on even when this
            // value has not changed.
            val value = it[booleanPreferencesKey(key)] ?: false
            collector.emit(value)
        }
    }
}
