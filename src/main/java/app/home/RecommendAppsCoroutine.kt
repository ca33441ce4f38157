/*
 * Loads the stored system-config JSON and parses it with Gson. When the config holds a
 * recommended-app list, that list is published through the host activity's apps flow; a missing
 * config or list leaves the flow unchanged.
 */
package app.home

import app.config.AppConfig
import com.google.gson.Gson
import com.ky.easyback.MyApplication
import com.ky.easyback.model.SystemConfigBean
import com.ky.easyback.ui.home.NavHostFragment
import kotlinx.coroutines.flow.first

suspend fun NavHostFragment.showRecommendApp() {
    // 获取存储 system config
    val systemConfig = Gson().fromJson(
        SystemConfigFlow(AppConfig.getDataStore2(MyApplication.getAppContext()).data)
            .first(), SystemConfigBean::class.java)

    systemConfig?.recommend_apps?.let {
        this.mainActivity?.appsFlow?.value = it
    }
}
