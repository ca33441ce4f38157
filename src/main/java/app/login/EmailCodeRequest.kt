/*
 * Asks the server to email a login verification code, then shows a toast on the main thread saying
 * whether it was sent. The captcha result is parsed as JSON for its "randstr" and "ticket" fields,
 * and a missing field becomes an empty string.
 */
package app.login

import app.net.ApiService
import com.ky.easyback.R
import app.common.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * This suspends the caller only for the network call. The toast runs in a separate main-thread
 * coroutine, so this function can return before the toast appears.
 */
suspend fun LoginWithEmailFragment.requestEmailCode(email: String, captchaRes: String) {
    val service = ApiService.getService()
    val data: Map<String, Any?> = mapOf(
        "email" to email,
        "type" to "2",
        "rand_str" to JSONObject(captchaRes).optString("randstr"),
        "ticket" to JSONObject(captchaRes).optString("ticket")
    )
    val result = service.getEmailCode(data as Map<String, Any>)

    GlobalScope.launch(Dispatchers.Main) {
        if (result.code == 0) {
            AppUtils.showToast(this@requestEmailCode.resources.getString(R.string.login_verify_send_email))
        } else {
            AppUtils.showToast(this@requestEmailCode.resources.getString(R.string.error) + ":" + result.message)
        }
    }
}
