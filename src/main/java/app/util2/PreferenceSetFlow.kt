/*
 * Wraps a flow of preference snapshots and re-emits, for each snapshot, the string set stored
 * under one key. When the key is absent it emits an empty set instead. Collection is lazy: each
 * collect call starts a fresh collection of the upstream.
 */
package app.util2

import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceSetFlow(
    val upstream: Flow<Preferences>,
    val key: String
) : Flow<Set<String>> {

    override suspend fun collect(collector: FlowCollector<Set<String>>) {

        upstream.collect(
            PreferenceSetCollector(
                collector,
                key
            )
        )

    }

    class PreferenceSetCollector(
        val downstream: FlowCollector<Set<String>>, val key: String
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {

            // A new empty set stands in for a missing entry, so downstream never receives null.
            val selectedItemIndices = value[stringSetPreferencesKey(key)]
                ?: mutableSetOf()

            downstream.emit(selectedItemIndices)
        }

    }

}
