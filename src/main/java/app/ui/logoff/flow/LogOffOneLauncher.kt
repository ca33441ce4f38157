/*
 * Runs LogOffOneTask on the main thread in GlobalScope, so run() returns at once without waiting
 * for it.
 */
package app.ui.logoff.flow

import com.ky.easyback.ui.user.LogOffActivityOne
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LogOffOneLauncher(val activity: LogOffActivityOne) {
    fun run() {
        GlobalScope.launch(Dispatchers.Main) { LogOffOneTask(activity).run() }
    }
}
