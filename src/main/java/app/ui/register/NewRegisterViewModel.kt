/*
 * Holds the registration screen's requests, each started as a coroutine through AppUtils.launch
 * with an error handler. register and login delegate to the top-level register and requestLogin
 * functions, passing this view model along. requestVerifyCode calls getMobileCode itself. Its
 * result goes to verifyCodeResult, and any failure is logged and posted to errorResult.
 */
package app.ui.register

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.common.AppUtils
import app.base.BaseViewModel
import app.net.ApiService
import app.ui.register.RegisterErrorHandler
import com.ky.easyback.model.BaseModel
import com.ky.easyback.model.LoginBean

class NewRegisterViewModel : BaseViewModel() {
    @JvmField val verifyCodeResult = MutableLiveData<BaseModel<Any>>()
    @JvmField val errorResult = MutableLiveData<Any>()
    @JvmField val registerResult = MutableLiveData<BaseModel<HashMap<String, String>>>()
    @JvmField val loginResult = MutableLiveData<BaseModel<LoginBean>>()

    /**
     * 注册
     */
    fun register(
        region: Int,
        credential: String? = null,
        nickName: String? = null,
        password: String,
        repeatPassword: String? = null,
        credentialType: String? = null,
        referralCode: String? = null,
        t: String? = null,
        noSec: String? = null
    ) {
        val map = mutableMapOf<String, String>()
        // The same map goes to both the register call and RegisterErrorHandler, so success and
        // failure paths share this event category.
        map["eventCategory"] = "register-outcome"
        AppUtils.launch({
            app.ui.register.register(
                region,
                credential,
                nickName,
                password,
                repeatPassword,
                credentialType,
                referralCode,
                null,
                null,
                this@NewRegisterViewModel,
                map
            )
        }, RegisterErrorHandler(map, null) as suspend (Exception) -> Unit)
    }

    fun login(
        region: Int? = null,
        password: String? = null,
        t: String? = null,
        nc: String? = null,
        noSec: String? = null,
        username: String? = null,
        scene: String? = null,
        phone: String? = null
    ) {
        AppUtils.launch(
            {
                requestLogin(region, password, t, nc, noSec, null, null, null, this@NewRegisterViewModel)
            }, RequestLoginErrorHandler(null) as suspend (Exception) -> Unit
        )
    }

    /**
     * 发送验证码
     */
    fun requestVerifyCode(username: String, type: String, countryCode: String, ticket: String, randStr: String) {
        AppUtils.launch({
            // The map keys are the request's field names; every value is sent as given, with no
            // checks here.
            val verifyCodeBean = ApiService.getService().getMobileCode(mapOf(
                "mobile" to username,
                "type" to type,
                "country_code" to countryCode,
                "ticket" to ticket,
                "rand_str" to randStr
            ))
            verifyCodeResult.postValue(verifyCodeBean)
        }, {
            // On failure nothing is posted to verifyCodeResult; errorResult receives the exception
            // itself.
            Log.e("NewRegisterViewModel", "requestVerifyCode ${it.message}")
            errorResult.postValue(it)
        })
    }
}
