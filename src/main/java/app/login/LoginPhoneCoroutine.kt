/*
 * Requests an SMS code for phone login. requestSmsCode parses randstr and ticket from a JSON
 * string and reads the country code shown on the fragment. It then calls getMobileCode with type
 * 2. The response goes to SendCodeResultCoroutine.showResult on the main thread, which toasts
 * success or the server's failure message.
 */
package app.login

import app.net.ApiService
import app.common.AppUtils

import com.ky.easyback.R
import com.ky.easyback.model.BaseModel
import com.ky.easyback.widget.MediumBoldTextView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

object LoginPhoneCoroutine {

    suspend fun requestSmsCode(
        mobile : String,
        fragment: LoginWithPhoneFragment,
        data: String
    ){
        val type = "2"
        // Must run while the fragment has a view, since requireView throws otherwise.
        val countryCode = fragment.requireView().findViewById<MediumBoldTextView>(R.id.tv_country_code).text.toString()
        val randStr = JSONObject(data).optString("randstr")
        val ticket = JSONObject(data).optString("ticket")
        val result = ApiService.getService().getMobileCode(
            mapOf(
            "mobile" to mobile,
            "type" to type,
            "country_code" to countryCode,
            "rand_str" to randStr,
            "ticket" to ticket
        ))
        // The result toast is shown on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            SendCodeResultCoroutine.showResult(result, fragment)
        }
    }

    object SendCodeResultCoroutine{
        fun showResult(result: BaseModel<Any>, fragment: LoginWithPhoneFragment) {
            // Code 0 counts as success; any other code appends result.message to the failure text.
            if (result.code == 0){
                val msg = fragment.resources.getString(R.string.login_verify_send_phone)
                AppUtils.showToast(msg)
            } else {
                AppUtils.showToast(fragment.resources.getString(R.string.send_code_failed) + ":" +  result.message)
            }
        }
    }
}
