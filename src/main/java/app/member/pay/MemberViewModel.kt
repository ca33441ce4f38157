/*
 * Holds LiveData for pay packages, ads, the current user and error messages; loadCardTypes fills
 * payPackages, while the request classes post ads and user.
 */
package app.member.pay

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.common.AppUtils
import app.net.ApiService
import com.ky.easyback.model.AdsItem
import com.ky.easyback.model.PayPackage
import com.ky.easyback.model.PayPackageList
import com.ky.easyback.model.User

class MemberViewModel : BaseViewModel() {
    val payPackages = MutableLiveData<List<PayPackage>>()

    /**
     * Receives the exception message when loading packages fails.
     */
    val message = MutableLiveData<Any>()

    val ads = MutableLiveData<List<AdsItem>?>()
    val user = MutableLiveData<User?>()

    fun loadCardTypes() {
        AppUtils.launch({
            val result = ApiService.getService().getPayPackages("1", "1", "1", "9999999")
            // A null data field posts a null list rather than failing.
            val list = result.data as PayPackageList?
            payPackages.postValue(list?.items)
        }, { ex ->
            message.postValue(ex.message)
        })
    }
}
