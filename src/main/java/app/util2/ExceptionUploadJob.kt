/*
 * Sends one message to the exception-log endpoint, prefixed with the current user's mobile field
 * and the local time.
 */
package app.util2

import app.net.ApiService
import com.ky.easyback.model.User
import java.text.SimpleDateFormat
import java.util.Date

class ExceptionUploadJob(private val message: String) {

    suspend fun run() {
        val params = mutableMapOf<String, String>()
        // SimpleDateFormat uses the device's default time zone and locale.
        params["exception_mes"] = "Android----> 《${User.getUser().mobile}》--${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())} -${message}"
        ApiService.getService().postExceptionLog(params)
    }

}
