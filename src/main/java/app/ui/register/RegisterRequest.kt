/*
 * Registers an account by sending the form fields, with the password passed through
 * PasswordEncoder, and posts the response to registerResult. Code 0 counts as success and any
 * other code as failure. The outcome is sent as a track event and also written as eventAction into
 * the caller's trackParams, which is then logged.
 */
package app.ui.register

import app.net.ApiService
import app.util2.PasswordEncoder
import com.ky.easyback.MyApplication
import app.common.AppUtils

suspend fun register(accountType: Int,
         countryCode: String?,
         mobile: String?,
         password: String,
         mobileCode: String?,
         email: String?,
         emailCode: String?,
         orgId: String?,
         inviteCode: String?,
         viewModel: NewRegisterViewModel,
                     trackParams: MutableMap<String, String>) {
    val result = ApiService.getService().register(mapOf(
        "type" to accountType,
        "country_code" to countryCode,
        "mobile" to mobile,
        "password" to PasswordEncoder.encode(password),
        "mobile_code" to mobileCode,
        "email" to email,
        "email_code" to emailCode,
        "org_id" to orgId,
        "invite_code" to inviteCode
    ))
    viewModel.registerResult.postValue(result)
    if (result.code == 0) {
        // This writes into the caller's map, so the map still holds eventAction after the call
        // returns.
        trackParams["eventAction"] = "success"
        AppUtils.trackEvent(MyApplication.getAppContext(), "register-outcome", mapOf("outcome" to "success"))
    } else {
        trackParams["eventAction"] = "fail"
        AppUtils.trackEvent(MyApplication.getAppContext(), "register-outcome", mapOf("outcome" to "fail"))
    }
    AppUtils.logEvent(MyApplication.getAppContext(), trackParams)
}
