/*
 * Handles taps on the email login button. Each tap is checked against the shared
 * Timestamps.lastTimestamp throttle. Passing taps log analytics events, read the email, password
 * and code fields, and validate them in order. A valid tap launches requestLogin with type 3 and
 * the password, or type 4 and the email code, with LoginErrorCoroutine handling errors. The
 * fragment's passwordVisible flag picks the mode, and this listener updates the fragment's account
 * and retryCount.
 */
package app.login

import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText

import com.ky.easyback.R
import com.ky.easyback.ui.login.LoginActivity

import app.common.AppUtils
import app.util2.Timestamps

import android.os.Build
import android.text.method.PasswordTransformationMethod

class LoginClickListener(private val fragment: LoginWithEmailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val curClickTime = System.currentTimeMillis()
        // Passes only when at least 1000 ms have gone by since the last recorded tap. For example,
        // taps at 5000 and 5600 ms are 600 ms apart, so the second is ignored.
        val isFastClick = if ((curClickTime - Timestamps.lastTimestamp) >= 1000) { // 判断是否为快速点击
            true
        } else {
            false
        }
        // Set on every tap, even ignored ones, so taps that keep coming under a second apart are
        // all ignored. LoginWithPhoneFragment's handlers read and write the same timestamp.
        Timestamps.lastTimestamp = curClickTime

        if (isFastClick) {
            fragment.activity?.let { AppUtils.trackEvent(it, "login-button") }
            fragment.activity?.let { AppUtils.logEvent(it, mapOf("eventCategory" to "login-button", "eventAction" to "default")) }
            val email = fragment.requireView().findViewById<AppCompatEditText>(R.id.et_email).text.toString()
            val password = fragment.requireView().findViewById<AppCompatEditText>(R.id.et_password).text.toString()
            val verifyCode = fragment.requireView().findViewById<AppCompatEditText>(R.id.et_verify_code).text.toString()
            // Runs after the field values are read, so changing the input type and mask does not
            // affect this submission.
            if (Build.MANUFACTURER == "HUAWEI" && Build.VERSION.SDK_INT >= 27) {
                fragment.requireView().findViewById<AppCompatEditText>(R.id.et_password).inputType = 1
                fragment.requireView().findViewById<AppCompatEditText>(R.id.et_password).transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Only the first failing check shows a toast. The password or code check depends on
            // the mode passwordVisible selects.
            if (email.isEmpty()) {
                AppUtils.showToast(fragment.resources.getString(R.string.login_input_email))
            } else if (fragment.passwordVisible && password.isEmpty()) {
                AppUtils.showToast(fragment.resources.getString(R.string.login_input_psd))
            } else if (!fragment.passwordVisible && verifyCode.isEmpty()) {
                AppUtils.showToast(fragment.resources.getString(R.string.logoff_verification_code))
            } else if (!(fragment.activity as LoginActivity).findViewById<AppCompatCheckBox>(R.id.cb_agree).isChecked){
                AppUtils.showToast(fragment.resources.getString(R.string.login_confirm_protocol))
            } else {
                // Resets only in password mode, and only when a previous email exists and differs
                // from this one.
                if (fragment.passwordVisible && fragment.account.isNotEmpty() && fragment.account != email){
                    fragment.retryCount = 0
                }
                fragment.account = email
                when (fragment.passwordVisible) {
                    true -> AppUtils.launch({ fragment.getViewModel().requestLogin(3, email = email, password = password) }, LoginErrorCoroutine(fragment.getViewModel(), null) as suspend (Exception) -> Unit)
                    else -> AppUtils.launch({ fragment.getViewModel().requestLogin(4, email = email, emailCode = verifyCode) }, LoginErrorCoroutine(fragment.getViewModel(), null) as suspend (Exception) -> Unit)
                }
            }
        }
    }
}
