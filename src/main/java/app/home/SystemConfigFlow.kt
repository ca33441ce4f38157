/*
 * Turns a preferences flow into a flow of the stored system-config string, giving one emission per
 * preferences snapshot in upstream order.
 */
package app.home

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SystemConfigFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(object: FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // Emits null when the key is absent.
                collector.emit(value[stringPreferencesKey("data_store_system_config")])
            }
        })
    }
}
