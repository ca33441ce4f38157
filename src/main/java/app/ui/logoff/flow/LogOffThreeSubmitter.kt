/*
 * Sends a deregister request built from the activity's code and the given reason. A nonzero result
 * code toasts the server message on the main thread. Success launches LogOffThreeTask there
 * without awaiting it.
 */
package app.ui.logoff.flow

import app.common.AppUtils

import com.ky.easyback.ui.user.LogOffActivityThree
import app.net.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LogOffThreeSubmitter(
    private val activity: LogOffActivityThree,
    private val reason: String
) {
    suspend fun submit() {
        val service = ApiService.getService()
        // Read when submit runs, so the request carries the activity's current code.
        val mobileCode = activity.code
        val result = service.deregister(
            mapOf(
                "mobile_code" to mobileCode,
                "reason" to reason
            )
        )
        // Zero is the only success code. Anything else stops here, before any logout step runs.
        if (result.code != 0) {
            GlobalScope.launch(Dispatchers.Main) { AppUtils.showToast(result.message) }
            return
        }
        GlobalScope.launch(Dispatchers.Main) { LogOffThreeTask(activity).run() }
    }
}
