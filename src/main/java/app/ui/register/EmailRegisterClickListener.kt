/*
 * Handles the email register button. After a one-second debounce it records two analytics events
 * and reads the email, code and password fields. It checks each field in turn, and once the host
 * activity's terms box is checked it passes them to the fragment's view model.
 */
package app.ui.register

import android.os.Build
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import com.ky.easyback.R
import com.ky.easyback.ui.register.NewRegisterActivity
import app.util2.Timestamps
import app.common.AppUtils

class EmailRegisterClickListener(val fragment: EmailRegisterFragment?) :
    View.OnClickListener {
    override fun onClick(view : View) {
        val state = EmailRegisterFragment.MARKER

        // Ignore clicks that follow the previous one within a second
        val c = System.currentTimeMillis()
        // The timestamp is stored before the check, so ignored clicks also restart the window:
        // with clicks at 0, 800 and 1600 ms, the last two are each 800 ms after the one before and
        // both are ignored.
        val dt: Long = c - Timestamps.lastTimestamp
        Timestamps.lastTimestamp = c
        if (dt < 1000) return
        // fragment is nullable but every access uses !!, so a null fragment throws here; the
        // analytics calls run only while the fragment is attached to an activity.
        val activity = fragment!!.activity
        if (activity != null) {
            AppUtils.trackEvent(
                activity,
                "register-button"
            )
        }
        val activity1 = fragment!!.activity
        if (activity1 != null) {
            AppUtils.logEvent(
                activity1, mapOf(
                    "eventCategory" to "register-button",
                    "eventAction" to "default"
                )
            )
        }
        // Only the email is trimmed, so an address of spaces fails the empty check while a
        // password of spaces passes it.
        val email = fragment!!.requireView().findViewById<AppCompatEditText>(R.id.et_email)
            .text.toString().trim()
        val verifyCode = fragment!!.requireView().findViewById<AppCompatEditText>(R.id.et_verify_code)
            .text.toString()
        val password = fragment!!.requireView().findViewById<AppCompatEditText>(R.id.et_psd)
            .text.toString()
        // On Huawei devices with API 27+, reset the password field to plain text input with masking
        if (Build.MANUFACTURER == "HUAWEI" && Build.VERSION.SDK_INT >= 27) {
            fragment!!.requireView().findViewById<AppCompatEditText>(R.id.et_psd)?.inputType =
                InputType.TYPE_CLASS_TEXT
            fragment!!.requireView().findViewById<AppCompatEditText>(R.id.et_psd)?.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
        // Fields are checked in order, and only the first empty one gets a toast before the method
        // returns.
        if (email.isEmpty()) {
            AppUtils.showToast(fragment!!.resources.getString(R.string.login_input_email))
            return
        }
        if (verifyCode.isEmpty()) {
            AppUtils.showToast(fragment!!.resources.getString(R.string.login_input_verify))
            return
        }
        if (password.isEmpty()) {
            AppUtils.showToast(fragment!!.resources.getString(R.string.login_input_psd))
            return
        }
        // The cast throws if the fragment is not hosted in NewRegisterActivity.
        val allowTermsAgree = (fragment!!.activity as NewRegisterActivity).findViewById<AppCompatCheckBox>(R.id.ck_confirm)
        if (allowTermsAgree.isChecked) {
            // The phone-only arguments are passed as null; the first argument is 2 here and 1 in
            // the phone listener.
            fragment!!.viewModel.register(2, null, null, password, null, email, verifyCode)
        } else {
            AppUtils.showToast(fragment!!.resources.getString(R.string.login_confirm_protocol))
        }
    }
}
