/*
 * Sends a password change with the verification code and both encoded passwords, then on the main
 * thread either shows the server's error or logs the user out and opens the login screen. run()
 * returns once launch has queued the UI block, not after that block finishes.
 */
package app.ui.logoff.flow

import android.content.Intent
import app.net.ApiService
import app.util2.PasswordEncoder
import com.ky.easyback.R
import com.ky.easyback.model.User
import com.ky.easyback.model.UserEventLogout
import com.ky.easyback.ui.login.LoginActivity
import com.ky.easyback.ui.main.MainActivity
import com.ky.easyback.ui.user.ResetPsdActivity
import app.common.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ResetPasswordCoroutine(
    private val activity: ResetPsdActivity,
    private val code: String,
    private val newPassword: String,
    private val confirmPassword: String
) {
    suspend fun run() {
        val apiService = ApiService.getService()
        // A user of type 1 sends the code under mobile_code; any other type, or a null user, uses
        // email_code.
        val codeKey = if (activity.user?.type == 1) "mobile_code" else "email_code"
        // A null encoding is sent as an empty string rather than stopping the request.
        val encodedNewPassword = PasswordEncoder.encode(newPassword) ?: ""
        val encodedConfirmPassword = PasswordEncoder.encode(confirmPassword) ?: ""
        val paramMap =
            mapOf(codeKey to code, "new_password" to encodedNewPassword, "confirm_password" to encodedConfirmPassword)

        val result = apiService.changePassword(paramMap)
        GlobalScope.launch(Dispatchers.Main) {
            // Any nonzero result code counts as failure; the server's message is shown and nothing
            // else changes.
            if (result.code != 0) {
                AppUtils.showToast(result.message)
                return@launch
            }
            //密码修改成功后需要跳转到登陆页面
            User.clearLoginUser()
            val strId = R.string.reset_psd_success_hint
            AppUtils.showToast(activity.resources.getString(strId))
            var intentArray = arrayOf(
                Intent(activity, MainActivity::class.java),
                Intent(
                    activity,
                    LoginActivity::class.java
                )
            )
            // startActivities stacks the intents in order, leaving LoginActivity on top with
            // MainActivity beneath it.
            activity.startActivities(intentArray)
            EventBus.getDefault().post(UserEventLogout())
            activity.finish()
        }


    }
}
