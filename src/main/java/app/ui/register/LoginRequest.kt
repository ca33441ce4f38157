/*
 * Logs in by building a device-info JSON object, sending the credentials with the password passed
 * through PasswordEncoder, and posting the response to loginResult. When the response code is 0,
 * it stores the token and org id in User and then posts a UserEventLogin on the default EventBus
 * for subscribers. Track and log events are sent at the end.
 */
package app.ui.register

import android.os.Build
import android.provider.Settings
import app.net.ApiService
import app.util2.DeviceManager
import app.util2.PasswordEncoder
import com.ky.easyback.MyApplication
import com.ky.easyback.model.LoginBean
import com.ky.easyback.model.User
import com.ky.easyback.model.UserEventLogin
import app.common.AppUtils
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus

suspend fun requestLogin(type: Int?, countryCode: String?, mobile: String?, email: String?, password: String?, mobileCode: String?, emailCode: String?, orgId: String?, viewModel: NewRegisterViewModel) {
    // On API 31 and below, the device's Bluetooth name is read from secure settings; on newer
    // versions it is empty, so device_model ends with a bare "/".
    val deviceName = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
        Settings.Secure.getString(MyApplication.getAppContext().contentResolver, "bluetooth_name")
    } else {
        ""
    }
    val deviceInfo = JsonObject()
    deviceInfo.addProperty("imei", DeviceManager.getOaidBlocking())
    deviceInfo.addProperty("device_model", "${Build.BRAND} ${Build.MODEL}/${deviceName}")
    deviceInfo.addProperty("os_type", "1")
    val result = ApiService.getService().login(mapOf(
        "type" to type,
        "country_code" to countryCode,
        "mobile" to mobile,
        "email" to email,
        "password" to PasswordEncoder.encode(password?:""),
        "mobile_code" to mobileCode,
        "email_code" to emailCode,
        "org_id" to orgId,
        "device_info" to deviceInfo)
    )
    viewModel.loginResult.postValue(result)
    if (result.code == 0) {
        val loginBean = result.data as LoginBean?
        User.setLoginToken(loginBean?.token!!)
        User.setOrgId(loginBean?.user?.org_id!!)
        EventBus.getDefault()
            .post(UserEventLogin())
    }
    AppUtils.trackEvent(MyApplication.getAppContext(), "login-outcome", mapOf("outcome" to "success"))
    AppUtils.logEvent(MyApplication.getAppContext(), mapOf("eventCategory" to "login-outcome", "eventAction" to "success"))
}
