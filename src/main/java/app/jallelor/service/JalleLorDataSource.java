/*
 * Holds the token API service, an Android context and a coroutine dispatcher for later use.
 */
package app.jallelor.service;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class JalleLorDataSource {
    public final Context context;
    public final CoroutineDispatcher dispatcher;
    public final JalleLorApiService jalleLorApiService;

    /**
     * Only bit 4 of defaults matters: when it is set, as in 4 or 6, the passed dispatcher is
     * ignored and the IO dispatcher is used instead.
     */
    public JalleLorDataSource(JalleLorApiService jalleLorAPIService, Context context, CoroutineDispatcher dispatcher, int defaults) {
        this.jalleLorApiService = jalleLorAPIService;
        this.context = context;
        // Flag 4 selects the default dispatcher instead of the passed one
        this.dispatcher = (defaults & 4) != 0 ? Dispatchers.getIO() : dispatcher;
    }
}
