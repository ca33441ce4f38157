/*
 * Copies GoLog lines from logcat into a daily file in LogCat.logDir. It reads the spawned
 * process's output on the calling thread and keeps looping while LogCat.enabled is true, and it
 * stores the process in LogCat.logProcess.
 */
package app.util2

import com.ky.easyback.util.LogCat
import java.io.BufferedReader
import java.io.File
import java.io.FileWriter
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date

class LogcatReader(private val logTag: String) : () -> Unit {
    override fun invoke() {
        var reader: BufferedReader? = null
        var writter: FileWriter? = null
        try {
            val pid = android.os.Process.myPid().toString()
            Runtime.getRuntime().exec("logcat -c")
            val logcat = listOf("/bin/sh", "-c", "logcat *:e *:d | grep GoLog").toTypedArray()
            val fileDir = LogCat.logDir
            val date = SimpleDateFormat("yyyyMMdd").format(Date())
            // Reuses the first file in the directory whose name contains today's date, whatever
            // its tag. Only when none matches does it make a new name with this reader's logTag.
            val logFile = File(fileDir).listFiles()?.firstOrNull {
                it.name.contains(date)
            } ?: File("$fileDir/GoLog_${date}_${logTag}.log")
            LogCat.logProcess = Runtime.getRuntime().exec(logcat)
            reader = BufferedReader(InputStreamReader(LogCat.logProcess?.inputStream), 1024)
            var line = reader.readLine()
            writter = FileWriter(logFile, true)
            // A null line, which means the stream has ended, is skipped rather than ending the
            // loop, so only LogCat.enabled stops the copying.
            while (LogCat.enabled) {
                if (line != null) {
                    writter.append(line).append('\n')
                    writter.flush()
                }
                line = reader.readLine()
            }
            reader.close()
            writter.close()
        } catch (e: Exception) {
            reader?.close()
            writter?.close()
        }
    }

}
