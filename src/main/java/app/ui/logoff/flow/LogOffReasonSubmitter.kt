package app.ui.logoff.flow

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
        service.deregister(
            mapOf(
                "mobile_code" to mobileCode,
                "reason" to reason
            )
        )
        // Only reached if deregister returns without throwing, so a failed request leaves the user
        // logged in. The task is launched, not awaited.
        GlobalScope.launch(Dispatchers.Main) { LogOffReasonTask(activity).run() }
    }
}
