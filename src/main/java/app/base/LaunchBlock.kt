/*
 * Runs a suspending block and turns any exception it throws into feedback for the user.
 * Cancellation goes only to onCancelled. Every other exception is handled in a new coroutine on
 * the main thread, so launchBlock returns before that handling ends. API and HTTP errors are
 * sorted by status code, and 443 clears the login and opens LoginActivity. Network, timeout and
 * JSON parse failures show a toast and are passed to PostCatchedExceptionTask. onError runs last,
 * after the matching branch.
 */
package app.base

import android.content.Intent
import com.ky.easyback.model.User
import com.ky.easyback.model.UserEventLogout
import com.ky.easyback.ui.login.LoginActivity
import app.net.ApiException
import app.common.AppUtils
import app.util2.PostCatchedExceptionTask
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.HttpException

suspend fun launchBlock(
    block: suspend () -> Unit,
    onCancelled: (suspend (e: Exception) -> Unit)? = null,
    onError: (suspend (e: Exception) -> Unit)? = null
) {
    try {
        block()
    } catch (e: Exception) {

        // Cancellation is neither shown as a toast nor reported; with no onCancelled given,
        // nothing further happens.
        if (e is CancellationException) {
            onCancelled?.invoke(e)
        } else GlobalScope.launch(Dispatchers.Main) {

            when (e) {
                is ApiException -> {

                    when (e.code) {
                        // Status 443 logs the user out: the stored login is cleared in a separate
                        // coroutine, while the main thread posts UserEventLogout and opens
                        // LoginActivity from the tracked current activity.
                        443 -> {
                            GlobalScope.launch {//清除当前用户登录态
                                User.clearLoginUser()
                            }

                            val activity = ActivityLifecycleTracker.instance?.get()?.currentActivity
                            // Setting isForeground before starting the activity keeps a burst of
                            // failing requests from opening several login screens; with no tracked
                            // activity the login is still cleared but no screen opens.
                            if (activity != null && !LoginActivity.isForeground) {
                                LoginActivity.isForeground = true
                                EventBus.getDefault().post(UserEventLogout())
                                activity.startActivity(Intent(activity, LoginActivity::class.java))
                            }
                        }
                        else -> AppUtils.showToast(e.errorMessage)
                    }
                }
                is HttpException -> {
                    // The error body is read once into bytes; this is null when the response or
                    // its body is missing.
                    val body = e.response()?.errorBody()?.bytes()
                    val error = body?.let { String(it) }
                    // null when there is no body or it is not JSON, such as a server's HTML error page
                    val json = error?.let { runCatching { JSONObject(it) }.getOrNull() }
                    // Codes other than 401, 443, 500 and 422 show nothing, though onError still
                    // runs.
                    when (e.code()) {
                        401 -> {
                            json?.let { AppUtils.showToast(it.optString("message")) }
                        }
                        443 -> {
                            GlobalScope.launch {//清除当前用户登录态
                                User.clearLoginUser()
                            }
                            val activity = ActivityLifecycleTracker.instance?.get()?.currentActivity
                            if (activity != null && !LoginActivity.isForeground) {
                                LoginActivity.isForeground = true
                                EventBus.getDefault().post(UserEventLogout())
                                activity.startActivity(Intent(activity, LoginActivity::class.java))
                            }
                        }
                        500 -> {
                            json?.let { AppUtils.showToast(it.optString("message")) }
                        }
                        422 -> {
                            // Only the first field of data.fields and its first message are shown,
                            // so {"data":{"fields":{"email":["invalid"]}}} gives the toast
                            // "invalid". Nothing shows when fields is absent or empty, or when its
                            // first entry is not a non-empty array.
                            val fields = json?.optJSONObject("data")?.optJSONObject("fields")

                            val keys = fields?.keys()
                            if (keys?.hasNext() == true){
                                val key = keys.next()
                                val errorInfo = fields!!.optJSONArray(key)
                                if (errorInfo != null && errorInfo.length() > 0) AppUtils.showToast(errorInfo[0].toString())
                            }

                        }

                    }
                }
                is ConnectException, is UnknownHostException -> {
                    AppUtils.showToast("网络连接失败")
                    // Network failures are also passed, with their message and exception, to
                    // PostCatchedExceptionTask, which is started through AppUtils.launch.
                    AppUtils.launch(PostCatchedExceptionTask("网络连接失败",e,null) as suspend () -> Unit)
                }
                is SocketTimeoutException -> {
                    AppUtils.showToast("网络连接超时")
                    AppUtils.launch(PostCatchedExceptionTask("网络连接超时",e,null) as suspend () -> Unit)
                }
                is JsonParseException -> {
                    AppUtils.showToast("数据解析错误")
                    AppUtils.launch(PostCatchedExceptionTask("数据解析错误",e,null) as suspend () -> Unit)
                }

                else -> {
                    AppUtils.showToast("其他错误")
                    AppUtils.launch(PostCatchedExceptionTask("其他错误",e,null) as suspend () -> Unit)
                }
            }
            // Runs on the main thread after the toast or logout branch above.
            onError?.invoke(e)
        }
    }


}
