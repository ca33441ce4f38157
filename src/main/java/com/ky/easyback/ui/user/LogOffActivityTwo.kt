/*
 * Second step of an account log-off flow. On creation it wires the next-step and resend buttons,
 * shows a prompt with the user's username highlighted, and requests an SMS code at once. sendCode
 * disables the resend button, reads a stored country code from DataStore, calls the mobile-code
 * API off the main thread, and then updates the views on the main thread. On success a 60-second
 * countdown keeps resend disabled until it finishes; on a failure code or an exception, resend is
 * re-enabled straight away. The single timer is created lazily and is cancelled in onDestroy.
 */
package com.ky.easyback.ui.user

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import app.common.AppUtils
import app.config.AppConfig
import app.net.ApiService
import app.ui.logoff.flow.LogOffNextStepClickListener
import app.ui.logoff.flow.LogOffStepTwoClickListener
import app.util2.CodeCountDownTimer
import app.util2.IntPrefFlow
import app.util2.SpanBuilder
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.base.BaseActivity
import com.ky.easyback.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import android.view.View

class LogOffActivityTwo : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_logoff2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //注销原因
        val reason = intent.getStringExtra("reason")
        Log.e("test", "reason2:$reason")
        val nextClick: TextView = findViewById(R.id.btn_logoff_quit)
        // The reason extra, which is null if absent, is wrapped in a mutable reference holder
        // before it is passed to the next-step listener.
        nextClick.setOnClickListener(LogOffNextStepClickListener(this, Ref.ObjectRef<String?>().apply { element = reason }))

        val again: TextView = findViewById(R.id.btn_again)
        again.setOnClickListener(LogOffStepTwoClickListener(this))

        //手机号
        val tipsTv = findViewById<TextView>(R.id.tv_code_mobile)
        // For Chinese locales the username sits between two text pieces; other locales append it
        // after the sentence. In both cases only the username is coloured #006EFF, and a null
        // username shows as empty text.
        val ls = if ("zh" == AppUtils.getLocale().language) {
            SpanBuilder("请输入")
                .setText(User.getUser().username ?: "")
                .setForegroundColor(Color.parseColor("#006EFF"))
                .setText("收到的短信")
                .flushSpans()
                .builder
        } else {
            SpanBuilder("Please enter the SMS received by")
                .setText(User.getUser().username ?: "")
                .setForegroundColor(Color.parseColor("#006EFF"))
                .flushSpans()
                .builder
        }
        tipsTv.text = ls

        // The first code is requested as soon as the screen is built, without any tap.
        sendCode()
    }

    fun sendCode() {
        // The button is disabled before the request so taps cannot start another send while one is
        // in flight. The failure and error paths re-enable it; on success, the timer's finish
        // callback does.
        findViewById<TextView>(R.id.btn_again).isEnabled = false
        AppUtils.launch({
            val intPreferenceFlow = IntPrefFlow(
                AppConfig.getDataStore2(MyApplication.getAppContext()).data,
                "data_store_select_country_code"
            )
            // first() suspends until the DataStore emits and takes only that one value.
            val selectCode = intPreferenceFlow.first()
            val res =
                ApiService.getService().getMobileCode(
                    mapOf(
                        "mobile" to User.getUser().username.toString(),
                        "type" to "4",
                        "country_code" to (if (selectCode == DEFAULT_VALUE) "+86" else "+$selectCode")
                    )
                )
            GlobalScope.launch(Dispatchers.Main) {
                // Views are touched only on the main thread, and the update is skipped if the
                // activity was already destroyed.
                if (isDestroyed) return@launch
                // Any nonzero response code is treated as a failed send.
                if (res.code != 0) {
                    findViewById<TextView>(R.id.btn_again).isEnabled = true
                    val ls = SpanBuilder(resources.getString(R.string.logoff_again_send))
                        .setForegroundColor(Color.parseColor("#006EFF"))
                        .flushSpans()
                        .builder
                    findViewById<TextView>(R.id.btn_again).text = ls
                    AppUtils.showToast(resources.getString(R.string.logoff_send_fail))
                } else {
                    AppUtils.showToast(resources.getString(R.string.logoff_send_success))
                    // The timer is built only once per activity; later successes restart the same
                    // instance. It runs 60000 ms in 1000 ms ticks, and its finish callback
                    // restores the blue label and enables resend.
                    if (countDownTimer == null) {
                        countDownTimer = CodeCountDownTimer(
                            findViewById(R.id.tv_ver_time),
                            60 * 1000,
                            1000,
                            "",
                            "accout"
                        ) {
                            val ls = SpanBuilder(resources.getString(R.string.logoff_again_send))
                                .setForegroundColor(Color.parseColor("#006EFF"))
                                .flushSpans()
                                .builder
                            findViewById<TextView>(R.id.btn_again).text = ls
                            findViewById<TextView>(R.id.btn_again).isEnabled = true
                        }
                    }
                    countDownTimer?.start()
                    // While counting down, the label is grey (#5C6078) and the button stays
                    // disabled.
                    val ls = SpanBuilder(resources.getString(R.string.logoff_again_send))
                        .setForegroundColor(Color.parseColor("#5C6078"))
                        .flushSpans().builder
                    findViewById<TextView>(R.id.btn_again).text = ls
                }
            }
        }, { _ ->
            GlobalScope.launch(Dispatchers.Main) {
                // In the error callback the exception is ignored and the button is returned to its
                // enabled, blue state.
                findViewById<TextView>(R.id.btn_again).isEnabled = true
                val ls = SpanBuilder(resources.getString(R.string.logoff_again_send))
                    .setForegroundColor(Color.parseColor("#006EFF"))
                    .flushSpans()
                    .builder
                findViewById<TextView>(R.id.btn_again).text = ls
            }
        })
    }

    /**
     * Null until the first successful send, and reset to null in onDestroy.
     */
    private var countDownTimer: CodeCountDownTimer? = null
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from reaching this activity's views after it is
        // destroyed.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    companion object {
        // The stored country-code value that sendCode maps to "+86".
        const val DEFAULT_VALUE = 0
    }
}
