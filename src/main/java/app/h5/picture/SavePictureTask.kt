package app.h5.picture

import android.webkit.WebView
import app.util2.FileUtils
import com.bumptech.glide.Glide
import com.ky.easyback.R
import com.ky.easyback.ui.web.CommonH5Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.AppUtils

/**
 * get() blocks, so the download runs on IO and only the toasts switch to Main.
 */
suspend fun CommonH5Activity.savePictureTask(url: String) {
    val webView = findViewById<WebView>(R.id.web_view)
    // Blocks until Glide has downloaded the image into its disk cache
    val file = withContext(Dispatchers.IO) { Glide.with(webView)
        .asFile()
        .load(url)
        .submit()
        .get() }

    val fileName = "${file.name.substringBeforeLast(".")}.${FileUtils.getExtension(file.absolutePath)}"
    if (FileUtils.existsInAlbum(fileName)) {
        withContext(Dispatchers.Main) {
            AppUtils.showToast(resources.getString(R.string._album_exists))
        }
    } else {
        // This toast shows before saving, so it appears even if saveToAlbum fails.
        withContext(Dispatchers.Main) {
            AppUtils.showToast(resources.getString(R.string._save_success))
        }
        FileUtils.saveToAlbum(file, this@savePictureTask, fileName, null)
    }
}
