/*
 * Phone-number login screen hosted in LoginActivity. The user can switch between password and
 * SMS-code modes, pick a country code through ChooseCountryCodeActivity, and request a code
 * through PhoneCodeClickListener. The activity's login_next_button is wired to submitLogin in
 * onViewCreated. setUserVisibleHint rewires it to an equivalent inline handler whenever the page
 * becomes visible. Both handlers share the Timestamps.lastTimestamp throttle and the same
 * validation order, and they call requestLogin with type 1 (password) or 2 (code). Errors go to
 * LoginErrorCoroutine, and errorMessage is observed by PhonePasswordErrorObserver.
 */
package app.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.base.BaseVmFragment
import app.common.AppUtils
import app.util2.CodeCountDownTimer
import app.util2.Timestamps

import com.ky.easyback.R
import com.ky.easyback.ui.countrycode.ChooseCountryCodeActivity
import com.ky.easyback.ui.login.LoginActivity
import com.ky.easyback.widget.MediumBoldTextView

class LoginWithPhoneFragment : BaseVmFragment<LoginViewModel>() {

    /**
     * Created in onViewCreated and cancelled and cleared in onDestroyView, so it is null whenever
     * the view does not exist.
     */
    @JvmField var countDownTimer: CountDownTimer? = null
    /**
     * True for password mode, false for SMS-code mode. Only switchLoginMode changes it here, and
     * both login handlers read it.
     */
    @JvmField var isPasswordFormat = true
    @JvmField val COUNTRY_REQUEST_CODE = 0x02
    /**
     * Phone number of the last submission that passed validation, compared against the next one to
     * decide when retryCount resets.
     */
    private var lastUsername = ""
    /**
     * Re-read from tv_country_code on each login tap, so it carries the leading plus that
     * onActivityResult writes.
     */
    private var countryCode: String? = null
    /**
     * The button lives in LoginActivity's layout, not this fragment's, and stays null if the host
     * is not a LoginActivity.
     */
    private var nextButton: Button? = null
    /**
     * Starts at INITIAL_VALUE, and here it is only reset to 0, when the password-mode phone number
     * changes.
     */
    @JvmField var retryCount = INITIAL_VALUE

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Looks the id up in the current view on every call with no caching; returns null before
     * onCreateView or after the view is destroyed.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    /**
     * Throttles taps to at least 1000 ms apart via the shared timestamp, which every tap updates.
     * It then checks, in order: phone number, password or code by mode, and the agreement
     * checkbox. Only the first failing check shows a toast.
     */
    fun submitLogin() {
        val curClickTime = System.currentTimeMillis()
        val isFastClick = if ((curClickTime - Timestamps.lastTimestamp) >= 1000) { // 判断是否为快速点击
            true
        } else {
            false
        }
        Timestamps.lastTimestamp = curClickTime
        if (isFastClick) {
            activity?.let { AppUtils.trackEvent(it, "login-button") }
            activity?.let { AppUtils.logEvent(it, mapOf("eventCategory" to "login-button", "eventAction" to "default")) }

            val username = requireView().findViewById<AppCompatEditText>(R.id.et_username).text.toString()
            val password = requireView().findViewById<AppCompatEditText>(R.id.et_password).text.toString()
            val verifyCode = requireView().findViewById<AppCompatEditText>(R.id.et_verify_code).text.toString()
            countryCode = requireView().findViewById<MediumBoldTextView>(R.id.tv_country_code).text.toString()
            // Runs after the field values are read, so the input type and mask change does not
            // affect this submission.
            if (Build.MANUFACTURER == "HUAWEI" && Build.VERSION.SDK_INT >= 27) {
                requireView().findViewById<AppCompatEditText>(R.id.et_password).inputType = 1
                requireView().findViewById<AppCompatEditText>(R.id.et_password).transformationMethod = PasswordTransformationMethod.getInstance()
            }
            if (username.isEmpty()) {
                val msg = resources.getString(R.string.login_input_phone_code)
                AppUtils.showToast(msg)
            } else if (isPasswordFormat && password.isEmpty()) {
                val msg = resources.getString(R.string.login_input_psd)
                AppUtils.showToast(msg)
            } else if (!isPasswordFormat && verifyCode.isEmpty()) {
                val msg = resources.getString(R.string.logoff_verification_code)
                AppUtils.showToast(msg)
            } else if (!(activity as LoginActivity).findViewById<AppCompatCheckBox>(R.id.cb_agree).isChecked){
                val msg = resources.getString(R.string.login_confirm_protocol)
                AppUtils.showToast(msg)
            } else {
                // Example: submitting 555 then 777 in password mode sets retryCount to 0. The
                // first submission leaves it alone because lastUsername is still empty.
                if (isPasswordFormat && lastUsername.isNotEmpty() && lastUsername != username){
                    retryCount = 0
                }
                lastUsername = username
                when (isPasswordFormat) {
                    true -> AppUtils.launch({ getViewModel().requestLogin(1, countryCode = countryCode, mobile = username, password = password) }, LoginErrorCoroutine(getViewModel(), null) as suspend (Exception) -> Unit)
                    else -> AppUtils.launch({ getViewModel().requestLogin(2, countryCode = countryCode, mobile = username, mobileCode = verifyCode) }, LoginErrorCoroutine(getViewModel(), null) as suspend (Exception) -> Unit)
                }
            }
        }
    }

    /**
     * Shows either the password field or the cl_verify code block, and sets tv_toggle to offer the
     * other mode. With no view, the safe calls skip the UI changes but the flag still changes.
     */
    fun switchLoginMode(formatSwitch: Boolean) {
        if (formatSwitch) {
            // 密码格式
            view?.findViewById<ConstraintLayout>(R.id.cl_verify)?.visibility = View.GONE
            view?.findViewById<AppCompatEditText>(R.id.et_password)?.visibility = View.VISIBLE
            view?.findViewById<AppCompatTextView>(R.id.tv_toggle)?.text = resources.getString(R.string.use_verification_code_login)
        } else {
            view?.findViewById<ConstraintLayout>(R.id.cl_verify)?.visibility = View.VISIBLE
            view?.findViewById<AppCompatEditText>(R.id.et_password)?.visibility = View.GONE
            view?.findViewById<AppCompatTextView>(R.id.tv_toggle)?.text = resources.getString(R.string.use_password_login)
        }
        isPasswordFormat = formatSwitch
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the country picker updates the label. For example, 86 is
        // shown as +86, and that text is later read as countryCode.
        if (requestCode == COUNTRY_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            requireView().findViewById<MediumBoldTextView>(R.id.tv_country_code).text = "+" + data?.extras?.getInt("country_code")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_with_phone, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling keeps the timer from ticking against a view that no longer exists.
        countDownTimer?.run {
            cancel()
            countDownTimer = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        countDownTimer = CodeCountDownTimer(requireView().findViewById(R.id.tv_verify_code), 59000, 1000, null, null, null, 56)
        // A safe cast leaves nextButton null outside LoginActivity, so the button wiring below is
        // then skipped.
        nextButton = (activity as? LoginActivity)?.findViewById(R.id.login_next_button)
        AppUtils.configureInput(requireView().findViewById(R.id.et_username))
        AppUtils.configureInput(requireView().findViewById(R.id.et_password))
        AppUtils.configureInput(requireView().findViewById(R.id.et_verify_code))

        // 密码格式验证码格式登录切换
        requireView().findViewById<AppCompatTextView>(R.id.tv_toggle)?.setOnClickListener { view1 ->
            switchLoginMode(!isPasswordFormat)
        }

        // 选择国家区号
        requireView().findViewById<MediumBoldTextView>(R.id.tv_country_code).setOnClickListener {
            // The picked code comes back through onActivityResult, matched by
            // COUNTRY_REQUEST_CODE.
            startActivityForResult(Intent(activity, ChooseCountryCodeActivity::class.java), COUNTRY_REQUEST_CODE)
        }

        // 发送短信验证码
        requireView().findViewById<TextView>(R.id.tv_verify_code).setOnClickListener(PhoneCodeClickListener(this))

        // 登录按钮
        nextButton?.setOnClickListener { submitLogin() }
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed.
        getViewModel().errorMessage.observe(viewLifecycleOwner, PhonePasswordErrorObserver(this))
    }

    /**
     * Each time the page becomes visible, replaces the shared next button's listener with an
     * inline copy of submitLogin's logic, minus the analytics events. Becoming invisible restores
     * nothing here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            nextButton?.setOnClickListener {view ->
                val curClickTime = System.currentTimeMillis()
                // Same 1000 ms throttle and shared timestamp as submitLogin and
                // LoginClickListener.
                val isFastClick = if ((curClickTime - Timestamps.lastTimestamp) >= 1000) { // 判断是否为快速点击
                    true
                } else {
                    false
                }
                Timestamps.lastTimestamp = curClickTime

                if (isFastClick) {
                    val username = requireView().findViewById<AppCompatEditText>(R.id.et_username).text.toString()
                    val password = requireView().findViewById<AppCompatEditText>(R.id.et_password).text.toString()
                    val verifyCode = requireView().findViewById<AppCompatEditText>(R.id.et_verify_code).text.toString()
                    countryCode = requireView().findViewById<MediumBoldTextView>(R.id.tv_country_code).text.toString()
                    if (Build.MANUFACTURER == "HUAWEI" && Build.VERSION.SDK_INT >= 27) {
                        requireView().findViewById<AppCompatEditText>(R.id.et_password).inputType = 1
                        requireView().findViewById<AppCompatEditText>(R.id.et_password).transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (username.isEmpty()) {
                        AppUtils.showToast(resources.getString(R.string.login_input_phone_code))
                    } else if (isPasswordFormat && password.isEmpty()) {
                        AppUtils.showToast(resources.getString(R.string.login_input_psd))
                    } else if (!isPasswordFormat && verifyCode.isEmpty()) {
                        AppUtils.showToast(resources.getString(R.string.logoff_verification_code))
                    } else if (!(activity as LoginActivity).findViewById<AppCompatCheckBox>(R.id.cb_agree).isChecked){
                        AppUtils.showToast(resources.getString(R.string.login_confirm_protocol))
                    } else {
                        if (isPasswordFormat && lastUsername.isNotEmpty() && lastUsername != username){
                            retryCount = 0
                        }
                        lastUsername = username
                        when (isPasswordFormat) {
                            true -> AppUtils.launch({ getViewModel().requestLogin(1, countryCode = countryCode, mobile = username, password = password) }, LoginErrorCoroutine(getViewModel(), null) as suspend (Exception) -> Unit)
                            else -> AppUtils.launch({ getViewModel().requestLogin(2, countryCode = countryCode, mobile = username, mobileCode = verifyCode) }, LoginErrorCoroutine(getViewModel(), null) as suspend (Exception) -> Unit)
                        }
                    }
                }
            }
        }
    }
}
