package common.base.coroutine.util

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runs [block] off the main thread; a failure is logged with the text [onError] makes of it.
 */
fun safeTry(block: suspend CoroutineScope.() -> Unit, onError: (Throwable) -> String) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            block()
        } catch (e: Throwable) {
            Log.e("safeTry", onError(e))
        }
    }
}
