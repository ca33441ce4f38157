package app.home

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.common.AppUtils
import app.net.ApiService
import app.util2.DeviceManager
import com.google.gson.JsonArray
import com.ky.easyback.model.AdsItem
import com.ky.easyback.model.AppBean
import com.ky.easyback.model.ShareInfo
import com.ky.easyback.model.User

/**
 * The home tab's view model (com.ky.easyback.ui.home.IndexViewModel). The suspend blocks below run
 * through AppUtils.launch with the error handlers of the same name, and post to the holders here.
 */
class IndexViewModel : BaseViewModel() {
    @JvmField val modelLive = MutableLiveData<Any?>()
    @JvmField val messageLive = MutableLiveData<Any?>()
    @JvmField val compareLive = MutableLiveData<Any?>()
    @JvmField val appsLive = MutableLiveData<List<AppBean>>()
    @JvmField val adsLive = MutableLiveData<List<AdsItem>>()
    @JvmField val shareInfoLive = MutableLiveData<ShareInfo>()
    @JvmField val userLive = MutableLiveData<User>()

    fun updateUserInfo() {
        AppUtils.launch({
            val data = ApiService.getService().getUserInfo(DeviceManager.getOaidBlocking() ?: "").data
            if (data != null) {
                User.setUser(data)
                userLive.postValue(data)
            }
        })
    }
}

class CompareAppsLambda(private val apps: JsonArray, private val viewModel: IndexViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.appsLive.postValue(ApiService.getService().compareApps(apps).data)
    }
}

class GetAdsLambda(private val viewModel: IndexViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.adsLive.postValue(ApiService.getService().getAds().data)
    }
}

class GetShareInfoLambda(private val viewModel: IndexViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.shareInfoLive.postValue(ApiService.getService().getPrizeShareInfo().data)
    }
}

class GetUnreadLambda(private val viewModel: IndexViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        ApiService.getService().getUnreadNotificationCount()
    }
}
