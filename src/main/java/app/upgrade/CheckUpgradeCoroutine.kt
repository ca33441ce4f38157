/*
 * Builds a suspend lambda that fetches the upgrade result and publishes its data.
 */
package app.upgrade

import androidx.lifecycle.MutableLiveData

import com.ky.easyback.model.UpgradeResult

import app.net.ApiService

internal fun checkUpgrade(vm: MainViewModel): suspend () -> Unit = {
    val api = ApiService.getService()
    val model = api.getUpgradeResult()
    (vm.upgradeResult as MutableLiveData<UpgradeResult>).postValue(model.data)
}
