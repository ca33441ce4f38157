package app.ui.logoff.flow

import app.common.AppUtils

import com.ky.easyback.ui.user.LogOffActivityOne
import app.net.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LogOffReasonSubmitter(
    private val mobileCode: String,
    private val reason: String,
    private val activity: LogOffActivityOne
) {
    suspend fun submit() {
        val service = ApiService.getService()
        val result = service.deregister(
            mapOf(
                "mobile_code" to mobileCode,
                "reason" to reason
            )
        )
        if (result.code != 0) {
            GlobalScope.launch(Dispatchers.Main) { AppUtils.showToast(result.message) }
            return
        }
        // Only reached when deregister answers code 0, so a failed request leaves the user logged
        // in. The task is launched, not awaited.
        GlobalScope.launch(Dispatchers.Main) { LogOffReasonTask(activity).run() }
    }
}
