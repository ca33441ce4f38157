/*
 * Handles the reply to a log-off verification code request. On code 0 it shows a success toast and
 * starts the countdown timer on the tv_verify view. On any other code it re-enables that view and
 * shows a failure toast.
 */
package app.ui.logoff.flow

import androidx.appcompat.widget.AppCompatTextView
import app.util2.CodeCountDownTimer
import com.ky.easyback.R
import com.ky.easyback.model.BaseModel
import com.ky.easyback.ui.user.LogOffActivityOne
import app.common.AppUtils

/**
 * Touches views and starts the timer, so it must run on the main thread; logOffCodeCoroutine
 * launches it with Dispatchers.Main.
 */
internal suspend fun codeSentHandler(lastSendResult: BaseModel<Any>, logOffActivityOne: LogOffActivityOne) {
    // 请求成功，提示成功，请查收。
    if (lastSendResult.code == 0) {
        AppUtils.showToast(logOffActivityOne.resources.getString(R.string.logoff_send_success))
        // 倒计时仅第一次初始化于此
        if (logOffActivityOne.countDownTimer == null) {
            val cvCodeCountDownTimer = logOffActivityOne.findViewById<AppCompatTextView>(R.id.tv_verify)
            // The timer is stored on the activity, so every later successful send restarts this
            // same instance.
            logOffActivityOne.countDownTimer =
                CodeCountDownTimer(
                    cvCodeCountDownTimer,
                    60000L,
                    1000L,
                    "",
                    "accout"
                ) {
                    // 倒计时结束，启用按钮，文字变成“重新发送”。
                    logOffActivityOne.findViewById<AppCompatTextView>(R.id.tv_verify).isEnabled = true
                    logOffActivityOne.findViewById<AppCompatTextView>(R.id.tv_verify).text = "重新发送"
                }
        }
        // 倒计时开始
        logOffActivityOne.countDownTimer?.start()
    } else {
        // 请求失败，提示失败。
        logOffActivityOne.findViewById<AppCompatTextView>(R.id.tv_verify).isEnabled = true
        // The view is re-enabled so the user can ask for a code again after a failure.
        AppUtils.showToast(logOffActivityOne.resources.getString(R.string.logoff_send_fail))
    }
}
