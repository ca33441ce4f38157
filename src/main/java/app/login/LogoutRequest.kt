package app.login

import app.net.ApiService
import app.util2.DeviceManager
import app.util2.currentLocale
import com.ky.easyback.model.User
import com.ky.easyback.model.UserEventLogout
import app.common.AppUtils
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
    // On a non-zero code the login user stays stored and no event is posted.
    if (res.code != 0) {
        return
    }
    User.clearLoginUser()
    GlobalScope.launch(Dispatchers.Main) {
        EventBus.getDefault().post(UserEventLogout())
        // runBlocking holds the main thread until currentLocale returns.
        val locale: Locale = runBlocking { currentLocale() }
        if ("zh" == locale.language) {
            AppUtils.showToast("登出成功")
        } else {
            AppUtils.showToast("Logout success")
        }
    }
}
