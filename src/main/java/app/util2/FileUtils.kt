/*
 * Saves image files into the shared Pictures folder and makes them visible to the media index. A
 * header-based check picks the file extension.
 */
package app.util2

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File

/**
 * Album helpers for saving pictures (WebBridge, SavePictureTask).
 */
object FileUtils {

    /** The image type read from the file's header ("png", "jpeg", ...); "jpg" when it is no image. */
    @JvmStatic
    fun getExtension(path: String): String {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        // A type such as "image/png" becomes "png". outMimeType stays null when the header can't
        // be decoded.
        return options.outMimeType?.substringAfter('/') ?: "jpg"
    }

    private fun albumDir(subDir: String?): File {
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return if (subDir == null) pictures else File(pictures, subDir)
    }

    @JvmStatic
    fun existsInAlbum(fileName: String): Boolean = File(albumDir(null), fileName).exists()

    @JvmStatic
    fun saveToAlbum(file: File, context: Context, fileName: String, subDir: String?) {
        val dir = albumDir(subDir)
        dir.mkdirs()
        val target = File(dir, fileName)
        // An existing file of the same name is overwritten. The scan below then adds the copy to
        // the media index.
        file.copyTo(target, true)
        MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), null, null)
    }
}
