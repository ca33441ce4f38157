/*
 * Sends the name, url and description held in the refs as a map to postFeedback. Then, on the main
 * thread, it shows a success toast and closes the activity, but only when the response code is 0.
 */
package app.ui.my.uploadapp

import app.net.ApiService
import app.common.AppUtils
import com.ky.easyback.R
import com.ky.easyback.model.BaseModel
import com.ky.easyback.ui.my.uploadapp.UpLoadAppActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun UpLoadAppActivity.uploadAppSubmitCoroutine(
    name: Ref.ObjectRef<String>,
    url: Ref.ObjectRef<String>,
    description: Ref.ObjectRef<String>
) {
    val bean = Ref.ObjectRef<BaseModel<Any>>()
    val map = mapOf(
        "name" to name.element,
        "url" to url.element,
        "description" to description.element
    )
    bean.element = ApiService.getService().postFeedback(map)
    // Toast and finish are UI work, so they run on the main dispatcher; a non-zero code leaves the
    // screen open and shows no message.
    GlobalScope.launch(Dispatchers.Main) {
        if (bean.element.code == 0) {
            AppUtils.showToast(resources.getString(R.string.summit_success_hint))
            finish()
        }
    }
}
