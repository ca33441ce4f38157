/*
 * Closes the activity's dialog on the main thread, then builds an error text from the exception
 * message.
 */
package app.util2

import com.ky.easyback.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadErrorCoroutine(activity: BaseActivity,e: Exception) {
    withContext(Dispatchers.Main) {
        activity.dismissDialog()
    }
    val error_string = "upload_file:" + e.message
}
