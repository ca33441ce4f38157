/*
 * Requests a verification code by SMS for a user of type 1 and by email otherwise, then reports
 * the outcome in a toast on the main thread.
 */
package app.ui.logoff.flow

import app.net.ApiService
import com.ky.easyback.R
import com.ky.easyback.ui.user.ResetPsdActivity
import app.common.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SendResetCodeCoroutine(private val activity: ResetPsdActivity) {
    suspend fun run() {
        val apiService = ApiService.getService()
        // The SMS request carries the prefix held in activity.phone, which InitViewCoroutine sets
        // to "+" followed by the country code.
        val response = if (activity.user?.type == 1) {
            apiService.getMobileCode(
                mapOf(
                    "mobile" to (activity.user?.mobile ?: ""),
                    "type" to "5",
                    "country_code" to activity.phone
                )
            )
        } else {
            apiService.getEmailCode(
                mapOf(
                    "email" to (activity.user?.username ?: ""),
                    "type" to "3"
                )
            )
        }
        GlobalScope.launch(Dispatchers.Main) {
            if (response.code == 0) {
                val actionStrId = if (activity.user?.type == 1) {
                    R.string.get_code_msg_mobile
                } else {
                    R.string.send_action_email
                }
                AppUtils.showToast(activity.resources.getString(actionStrId))
            } else {
                // On failure, the generic error text and the server message are joined by a colon.
                AppUtils.showToast(activity.resources.getString(R.string.codeErrorMsg) + ":" + response.message)
            }
        }
    }
}
