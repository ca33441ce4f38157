/*
 * Shows a live, filtered logcat stream in a scrolling EditText. onResume calls startLog when no
 * process is held, and a background coroutine then reads the shell output line by line, passing
 * each line to the main thread. The public running flag gates the read loop. onDestroy clears that
 * flag, and the coroutine's finally block nulls process so that a later onResume can start logging
 * again.
 */
package com.ky.easyback.util

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import com.ky.easyback.R
import com.ky.easyback.base.BaseActivity
import app.util2.ClearLogClickListener
import app.util2.CloseClickListener
import app.util2.LogPauseToggleListener
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LogActivity : BaseActivity() {
    private lateinit var command: Array<String>
    private var process: Process? = null
    private var reader: BufferedReader? = null
    @JvmField
    var logView: EditText? = null
    @JvmField
    var pauseView: TextView? = null
    private val logBuffer = StringBuilder()
    @JvmField
    var running = true

    companion object {
        const val DEFAULT_FLAG = 0
    }

    fun startLog() {
        // process is set before the coroutine starts, so another onResume during reading sees it
        // as non-null and does not launch a second reader.
        process = Runtime.getRuntime().exec(command)
        reader = BufferedReader(InputStreamReader(process?.inputStream), 1024)

        GlobalScope.launch {
            var line: String? = null
            try {
                line = reader!!.readLine()
                // The loop ends when the stream ends (readLine returns null) or when running turns
                // false, and that flag is only seen after the pending readLine returns.
                while (running && line != null) {
                    logBuffer.append(line)
                    if (!running) break
                    if (line!!.isEmpty()) continue
                    // Views may only be changed on the main thread, so each line is posted there.
                    GlobalScope.launch(Dispatchers.Main) {
                        logView?.movementMethod = ScrollingMovementMethod.getInstance()
                        logView?.setText(logView?.text?.append(line + "\n"))
                        // Putting the cursor at the end of the text keeps the newest line in view.
                        logView?.text?.length?.let { logView?.setSelection(it, it) }
                    }
                    // The pause limits the view to about ten appended lines per second.
                    delay(100)
                    line = reader?.readLine()
                }
            } catch (e: Exception) {
                Log.e("logactivity", e.toString())
            } finally {
                // 当退出循环 log 就输出 null 了
                if (line == null) {
                    Log.e("logactivity", "line is null")
                }
                process?.destroy()
                reader?.close()
                reader = null
                process = null
            }
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log)

        logView = findViewById(R.id.content_et)
        // 取消按键事件
        logView?.setOnKeyListener(null)

        val pid = android.os.Process.myPid()
        // Runtime.exec does not interpret the pipe, so the command runs through /bin/sh -c to let
        // grep filter logcat's output.
        command = arrayOf("/bin/sh", "-c", "logcat *:e *:d | grep GoLog")

        pauseView = findViewById(R.id.pause_tv)
        pauseView?.setOnClickListener(LogPauseToggleListener(this))
        val clearView: TextView = findViewById(R.id.clear_tv)
        clearView.setOnClickListener(ClearLogClickListener(this))
        val closeView: TextView = findViewById(R.id.close_tv)
        closeView.setOnClickListener(CloseClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing running stops the loop after its current line, so it does not keep appending to
        // this activity's views.
        running = false
        process?.destroy()
        reader?.close()
        reader = null
    }

    override fun onResume() {
        super.onResume()
        if (process == null) startLog()
    }
}
