/*
 * Sends a login request with device details attached and passes the server result to the view
 * model. When the server returns code 0 and a non-empty token, the token and org id are stored in
 * the background and a login event is posted. Code 10001 posts the server message to errorMessage.
 * Every outcome produces one logEvent call, and trackEvent runs only on the token-success and
 * 10001 paths.
 */
package app.login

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

suspend fun LoginViewModel.requestLogin(
    type: Int?,
    countryCode: String? = null,
    mobile: String? = null,
    email: String? = null,
    password: String? = null,
    mobileCode: String? = null,
    emailCode: String? = null,
    orgId: String? = null,
    access_token: String? = null,
    openid: String? = null
) {
    //设备型号
    val bluetoothName = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
        // The Bluetooth name is only read on API 31 and below. On newer versions device_model ends
        // in a bare "/", for example BRAND "x" and MODEL "y" give "x y/".
        Settings.Secure.getString(MyApplication.getAppContext().contentResolver, "bluetooth_name")
    } else {
        ""
    }

    val deviceInfo = JsonObject()
    // If the OAID is not available, this value may be null, and Gson then stores a JSON null under
    // "imei".
    deviceInfo.addProperty("imei", DeviceManager.getOaidBlocking())
    deviceInfo.addProperty("device_model", Build.BRAND + " " + Build.MODEL + "/" + bluetoothName)//设备型号

    deviceInfo.addProperty("os_type", "1")

    val service = ApiService.getService()
    // A null password is encoded as an empty string, so "password" is always sent, even for types
    // that log in by code or token.
    val encodePassword = PasswordEncoder.encode(password?: "")
    val data: Map<String, Any?> = mapOf(
        "type" to type,
        "country_code" to countryCode,
        "mobile" to mobile, // 手机
        "email" to email, // 邮箱
        "password" to encodePassword,
        "mobile_code" to mobileCode,
        "email_code" to emailCode,
        "org_id" to orgId,
        "device_info" to deviceInfo,
        "access_token" to access_token,
        "openid" to openid
    )
    // Every optional argument defaults to null, and nulls stay in the map that is passed to the
    // service.
    val result = service.login(data as Map<String, Any>)
    // The raw result is posted before the token is checked, so observers receive failed results
    // and token-less successes too.
    loginResult.postValue(result)

    // 事件埋点
    val logEvent:MutableMap<String,String> = mutableMapOf(
        Pair("eventCategory", "login-outcome"),
        Pair("eventAction", "fail")
    )

    // logEvent keeps "fail" unless a token is saved, and is sent below for every outcome.
    if (result.code == 0) {
        // Code 0 with a null bean or an empty token falls through. No token is saved, no
        // trackEvent runs, and the event stays "fail".
        val loginBean = result.data as LoginBean?
        val token = loginBean?.token
        if (loginBean != null && !token.isNullOrEmpty()) {
            AppUtils.launch({
                // The token is set before the org id, and UserEventLogin is posted only after both
                // calls.
                User.setLoginToken(token)
                User.setOrgId(loginBean.user?.org_id!!)
                EventBus.getDefault().post(UserEventLogin())
            })

            // 事件埋点
            logEvent["eventAction"] = "success"
            AppUtils.trackEvent(MyApplication.getAppContext(),"login-outcome",
                mapOf<String, Any>("outcome" to "success"))
        }
    } else if(result.code == 10001){

        // 事件埋点
        logEvent["eventAction"] = "fail"
        // Only code 10001 reaches here. Any other non-zero code sets no errorMessage and fires no
        // trackEvent; it gets only the final logEvent.
        AppUtils.trackEvent(MyApplication.getAppContext(), "login-outcome",
            mapOf<String, Any>("outcome" to "fail"))

        errorMessage.postValue(result.message)
    }

    // 事件埋点
    AppUtils.logEvent(MyApplication.getAppContext(),logEvent)
}
