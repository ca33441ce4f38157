/*
 * Fills the caller's map with device, channel, app and user fields, then posts it as a page view
 * along with an encoded timestamp. The map is changed in place, so the caller sees the added
 * entries, and any caller keys with these names are overwritten.
 */
package app.util2

import app.config.AppConfig
import app.net.ApiService
import com.ky.easyback.MyApplication
import com.ky.easyback.model.User
import app.common.AppUtils

class GaPageViewJob(private val params: MutableMap<String, String>) {

    suspend fun run() {
        params["clientId"] = DeviceManager.getOaidBlocking()
        params["campaignSource"] = "android"
        // A channel of "Unknown" is reported as "direct".
        params["campaignMedium"] = if (AppConfig.channelName == "Unknown") "direct" else AppConfig.channelName
        params["applicationVersion"] = AppUtils.getVersionName(MyApplication.getAppContext())
        params["applicationId"] = "com.ky.easyback"
        params["applicationName"] = "easybackapp"
        // Reads the clientId set above, so it must stay after that line.
        params["cd3"] = "android_" + params["clientId"]
        // Id 0 counts as no user, so userId is left out.
        if (User.getUser().id != 0){
            params["userId"] = User.getUser().id.toString()
        }
        if (User.getUser().createTime != null){
            params["registryDate"] = User.getUser().createTime!!
        }
        // encoded current time, sent along with the page view
        val timestampString = PasswordEncoder.encode(System.currentTimeMillis().toString()) ?: ""
        // The stats host, or the base-URL setting's host when one is set
        val url = AppConfig.host("https://stats.example") + "/api/analytics/v1/pageview"
        ApiService.getService().postPageView(url, "false", timestampString, params)
    }

}
