/*
 * Handles the app's log directories and files. It redirects System.out and System.err into a file,
 * zips a log tree, and deletes dated log files older than a retention period. initData loads the
 * system config from DataStore, and that config sets the retention cleanDir uses. It also decides
 * whether the switch-log broadcast starts LogRedirector on a new thread. The receiver is
 * registered in the init block, which runs the first time LogCatNew is accessed.
 */
package com.ky.easyback.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.ky.easyback.MyApplication
import com.ky.easyback.model.SystemConfigBean
import app.config.AppConfig
import app.util2.LogRedirector
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.PrintStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object LogCatNew {
    val logDir = MyApplication.getAppContext().getExternalFilesDir("log")!!.absolutePath
    private val logcatPath =
        MyApplication.getAppContext().getExternalFilesDir("log/logcat")!!.absolutePath
    val appLogPath =
        MyApplication.getAppContext().getExternalFilesDir("log/logapp")!!.absolutePath
    /**
     * Stays null until initData runs, and every reader falls back to a default while it is null.
     */
    private var systemConfig: SystemConfigBean? = null


    private var thread: Thread? = null

    var logProcess: Process? = null
    var logFile: File? = null

    // What System.out and System.err write to since this process last called redirectStdStreams
    private var stdOut: PrintStream? = null
    private var stdErr: PrintStream? = null

    /** Appends System.out and System.err to the file, closing the streams an earlier call opened. */
    fun redirectStdStreams(file: File) {
        val previousOut = stdOut
        val previousErr = stdErr
        // The new append-mode streams are installed before the old ones close, so System.out and
        // System.err never point at a closed stream.
        stdOut = PrintStream(FileOutputStream(file, true))
        stdErr = PrintStream(FileOutputStream(file, true))
        System.setOut(stdOut)
        System.setErr(stdErr)
        previousOut?.close()
        previousErr?.close()
    }

    fun createLogDirs() {
        File(logDir).mkdirs()
        File(appLogPath).mkdirs()
    }

    /**
     * 初始化
     */
    suspend fun initData() {
        val gson = Gson()
        // first() reads the stored value once, so later config changes only take effect after
        // another initData call.
        val data = AppConfig.getDataStore2(MyApplication.getAppContext()).data.map { prefs ->
            prefs[stringPreferencesKey("data_store_system_config")]
        }.first()

        systemConfig = gson.fromJson(data, SystemConfigBean::class.java)
    }

    /**
     * 在这init块创建了一个广播接收器，用于接收切换日志文件的动作
     */
    init {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == "SWITCH_LOG_FILE_ACTION") {
                    // 处理广播逻辑
                    logProcess?.destroy()

                    // Waiting for the previous thread keeps this receiver from running two threads
                    // at once.
                    thread?.join()
                    thread = null

                    val is_approve = systemConfig?.log_config?.is_upload
                    // Any value except "0" starts a new thread, including a missing config.
                    if (is_approve != "0") {
                        if (thread == null) {
                            TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
                            thread = kotlin.concurrent.thread(block = LogRedirector)
                        }
                    }
                }
            }
        }
        ContextCompat.registerReceiver(MyApplication.getAppContext(), receiver, IntentFilter("SWITCH_LOG_FILE_ACTION"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun printLog(content: String) {
        // The line goes to System.out, so after redirectStdStreams it lands in that file.
        println("${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())} $content")
    }

    fun addToZip(file: File, parentPath: String, zipOut: ZipOutputStream) {
        // Entry names follow the tree below the first file passed in. For example, parentPath ""
        // and directory logapp holding a.txt give the entry "logapp/a.txt". Directories add no
        // entry themselves, so empty directories are left out.
        val entryName = if (parentPath.isEmpty()) file.name else "$parentPath/${file.name}"

        if (file.isDirectory) {
            val files = file.listFiles()
            files?.forEach { child ->
                addToZip(child, entryName, zipOut)
            }
        } else {
            val input = BufferedInputStream(FileInputStream(file))
            val entry = ZipEntry(entryName)
            zipOut.putNextEntry(entry)

            val buffer = ByteArray(1024)
            var count: Int
            while (input.read(buffer).also { count = it } >= 0) {
                zipOut.write(buffer, 0, count)
            }

            input.close()
        }
    }

    fun cleanExpiredLogs() {
        cleanDir(logcatPath)
        cleanDir(appLogPath)
        cleanDir(MyApplication.getAppContext().getExternalFilesDir("log/logvpn")!!.absolutePath)
    }

    fun cleanDir(path: String) {
        // Retention is max_save_time days minus one day, in seconds. A value of 3 gives
        // 3*86400-86400 = 172800, the same as the default.
        val retainSeconds = systemConfig?.log_config?.max_save_time?.toInt()?.times(86400)?.minus(86400) ?: 172800

        val now = SimpleDateFormat("yyyy/MM/dd").format(Date()) + " 00:00:00"
        // The cutoff counts from today's midnight, so all files from the same day are treated
        // alike.
        val nowSeconds = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(now).time


        val file = File(path)
        file.listFiles()?.let { files ->
            if (files.isNotEmpty()) {
                for (i in files) {
                    // Each file name must have a yyyyMMdd date at characters 6 to 13.
                    val date = i.name.substring(6, 14) + " 00:00:00"
                    val date_seconds =
                        SimpleDateFormat("yyyyMMdd HH:mm:ss").parse(date).time
                    // With 172800 s of retention, a file dated three days ago is older than the
                    // cutoff and is deleted. A file dated two days ago equals the cutoff and is
                    // kept.
                    if (nowSeconds - retainSeconds * 1000L > date_seconds) {
                        i.delete()
                    }
                }

            }
        }
    }
}
