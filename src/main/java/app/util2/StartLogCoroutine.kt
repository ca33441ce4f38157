/*
 * Reinitialises LogCatNew, then sends SWITCH_LOG_FILE_ACTION as a broadcast limited to this app's
 * package.
 */
package app.util2

import android.content.Intent
import com.ky.easyback.MyApplication
import com.ky.easyback.util.LogCatNew

suspend fun startLogCoroutine(){
    LogCatNew.initData()
    MyApplication.getAppContext().sendBroadcast(Intent("SWITCH_LOG_FILE_ACTION").setPackage(MyApplication.getAppContext().packageName))
}
