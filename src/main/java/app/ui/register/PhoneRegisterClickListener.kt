/*
 * Handles the phone register button in the same steps as the email listener: a one-second
 * debounce, two analytics events, then checks of the phone, code and password fields. The view
 * model is called only once the terms box is checked. The country code it sends is read from the
 * text view that CountryCodeCoroutine fills.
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
import com.ky.easyback.widget.MediumBoldTextView
import app.util2.Timestamps
import app.common.AppUtils

class PhoneRegisterClickListener(private val fragment: RegisterFragment?) :
    View.OnClickListener {
    override fun onClick(view : View) {
        val state = RegisterFragment.initialValue

        // Ignore clicks that follow the previous one within a second
        val c = System.currentTimeMillis()
        // Timestamps.lastTimestamp is shared with the email listener, so a click here within a
        // second of a click there is ignored too.
        val dt: Long = c - Timestamps.lastTimestamp
        Timestamps.lastTimestamp = c
        if (dt < 1000) return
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
        // The views are cast with as, which throws if the layout gives these ids to views of other
        // types.
        val phoneNumber =
            fragment!!.requireView().findViewById<View>(R.id.et_phone) as AppCompatEditText
        val verifyCode =
            fragment!!.requireView().findViewById<View>(R.id.et_verify_code) as AppCompatEditText
        val password = fragment!!.requireView().findViewById<View>(R.id.et_psd) as AppCompatEditText
        // Its text carries the plus sign, for example "+86" when no code was saved, and is sent
        // unchanged.
        val countryCode = fragment!!.requireView().findViewById<View>(R.id.tv_country_code) as MediumBoldTextView

        // On Huawei devices with API 27+, reset the password field to plain text input with masking
        if (Build.MANUFACTURER == "HUAWEI" && Build.VERSION.SDK_INT >= 27) {
            fragment!!.requireView().findViewById<AppCompatEditText>(R.id.et_psd)?.inputType =
                InputType.TYPE_CLASS_TEXT
            fragment!!.requireView().findViewById<AppCompatEditText>(R.id.et_psd)?.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
        // The phone is checked untrimmed but sent trimmed, so a number made only of spaces passes
        // here and goes out as an empty string.
        if (phoneNumber.text.toString().isEmpty()) {
            AppUtils.showToast(fragment!!.resources.getString(R.string.login_input_phone_code))
            return
        }
        if (verifyCode.text.toString().isEmpty()) {
            AppUtils.showToast(fragment!!.resources.getString(R.string.login_input_verify))
            return
        }
        if (password.text.toString().isEmpty()) {
            AppUtils.showToast(fragment!!.resources.getString(R.string.login_input_psd))
            return
        }
        val allowTermsAgree = (fragment!!.activity as NewRegisterActivity).findViewById<AppCompatCheckBox>(R.id.ck_confirm)
        if (allowTermsAgree.isChecked) {
            // The arguments are positional: type 1, then the country code, the trimmed phone, the
            // password and the code, with no email argument.
            fragment!!.viewModel.register(
                1,
                countryCode.text.toString(),
                phoneNumber.text.toString().trim(),
                password.text.toString(),
                verifyCode.text.toString()
            )
        } else {
            AppUtils.showToast(fragment!!.resources.getString(R.string.login_confirm_protocol))
        }
    }
}
