/*
 * Redeems a code through the API and, only when the response code is 0, shows a toast and posts an
 * update event on the main thread.
 */
package app.welfare.coroutines

import app.model.TypeHolder
import app.net.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.AppUtils
import org.greenrobot.eventbus.EventBus

suspend fun exchangeCodeTask(code: String) {
    val kv = HashMap<String, String>()
    kv["code"] = code
    val remoteModel = ApiService.getService().exchangeBroadcaster(kv)
    // Any nonzero code is ignored silently.
    if (remoteModel.code == 0) {
        withContext(Dispatchers.Main) {
            AppUtils.showToast("兑换成功")
            EventBus.getDefault().post(TypeHolder("updateuserinfoevent"))
        }
    }
}
