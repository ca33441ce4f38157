/*
 * Logs out on the server using the device OAID, or an empty string if there is none. If the reply
 * code is non-zero, the function returns early and local login data stays untouched. On success it
 * clears the stored user, then posts a logout event and a localized toast on the main thread.
 */
package app.login

import app.net.ApiService
import app.util2.DeviceManager
import app.common.AppUtils
import com.ky.easyback.model.User
import com.ky.easyback.model.UserEventLogout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import java.util.Locale

suspend fun requestLogout() {
    val service = ApiService.getService()
    val oaid = DeviceManager.getOaidBlocking()?: ""
    val res = service.logout(oaid)
    if (res.code != 0) {
        return
    }
    User.clearLoginUser()
    GlobalScope.launch(Dispatchers.Main) {
        EventBus.getDefault().post(UserEventLogout())
        // getLocale holds the main thread until the stored language is read.
        val locale: Locale = AppUtils.getLocale()
        // A locale whose language is "zh" gets the Chinese message, and every other language gets
        // the English one.
        if ("zh" == locale.language) {
            AppUtils.showToast("登出成功")
        } else {
            AppUtils.showToast("Logout success")
        }
    }
}
