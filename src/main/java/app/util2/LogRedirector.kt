/*
 * Clears the logcat buffer, then starts a shell pipeline that appends GoLog lines to a dated file
 * in LogCatNew.logDir. The process is kept in LogCatNew.logProcess, and any failure is ignored.
 */
package app.util2

import com.ky.easyback.util.LogCatNew
import java.text.SimpleDateFormat
import java.util.Date

object LogRedirector : () -> Unit {
    override fun invoke() {
        try {
            val date = SimpleDateFormat("yyyyMMdd").format(Date())
            Runtime.getRuntime().exec("logcat -c")
            val logcat = listOf("/bin/sh", "-c", "logcat | grep GoLog >> ${LogCatNew.logDir}/GoLog_${date}.log").toTypedArray()
            LogCatNew.logProcess = Runtime.getRuntime().exec(logcat)
        } catch (e: Exception) {
        }
    }
}
