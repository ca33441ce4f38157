/*
 * Requests user info keyed by the device identifier, with an empty string when there is none, and
 * posts any non-null result to the view model.
 */
package app.base

import app.net.ApiService
import app.util2.DeviceManager

suspend fun fetchUserInfo(viewModel: BaseViewModel) {//同步并获取用户信息

    val data = ApiService.getService().getUserInfo(DeviceManager.getOaidBlocking() ?: "").data
    if (data != null) {
        viewModel.userLiveData.postValue(data)
    }
}
