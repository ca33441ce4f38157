/*
 * Uploads the app's logs. It shows a progress dialog on the main thread, prunes expired logs, and
 * zips LogCatNew.logDir into aa.zip in the external "zip" files folder. It sends that archive as a
 * multipart file part, passes the server's returned path to uploadAppLogs, and then shows a toast
 * and closes the dialog on the main thread. The zipping runs in the caller's context.
 */
package app.util2

import app.common.AppUtils
import app.net.ApiService
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.base.BaseActivity
import com.ky.easyback.model.UpLoadFileBean
import com.ky.easyback.util.LogCatNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipOutputStream

suspend fun uploadLogCoroutine(activity: BaseActivity) {
    withContext(Dispatchers.Main) {
        activity.showDialog2("上传中")
    }
    LogCatNew.cleanExpiredLogs()
    val mWorkspacePath = MyApplication.getAppContext().getExternalFilesDir("zip")!!.getAbsolutePath()
    val filePath = LogCatNew.logDir
    val path = mWorkspacePath + "/aa.zip"
    val zipOut = ZipOutputStream(BufferedOutputStream(FileOutputStream(path)))
    // The finally block closes the zip stream even if addToZip throws, so the file is released
    // before the exception moves up.
    try {
        LogCatNew.addToZip(File(filePath), "", zipOut)
    } finally {
        zipOut.close()
    }
    val uploadFile = File(mWorkspacePath + "/aa.zip")
    val file = MultipartBody.Part.createFormData(
        "file",
        uploadFile.getName(),
        RequestBody.create("text/plain".toMediaTypeOrNull(), uploadFile),
    )
    val remote = ApiService.getService()
    val fileResult = remote.uploadFile(file)
    val data = fileResult.data as UpLoadFileBean?
    val file_path = data?.file_path
    // If there is no response data or path, an empty string is sent and the call is still made.
    val params = mapOf("path" to (file_path ?: ""))
    val upLogsResult = ApiService.getService().uploadAppLogs(params)
    withContext(Dispatchers.Main) {
        val uploadHint = activity.resources.getString(R.string.my_upload_hint)
        AppUtils.showToast(uploadHint)
        activity.dismissDialog()
    }
}
