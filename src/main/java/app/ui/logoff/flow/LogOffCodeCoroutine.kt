/*
 * Sends a type "4" code request for the current user's mobile number with the stored country code,
 * then passes the server's reply to codeSentHandler on the main thread.
 */
package app.ui.logoff.flow

import androidx.datastore.preferences.core.intPreferencesKey
import app.config.AppConfig
import app.net.ApiService
import com.ky.easyback.MyApplication
import com.ky.easyback.model.User
import com.ky.easyback.ui.user.LogOffActivityOne
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * An exception from the preference read or from getMobileCode leaves this function, and the
 * handler is then never launched.
 */
internal suspend fun logOffCodeCoroutine(logOffActivityOne: LogOffActivityOne) {
    val countryCode = AppConfig.getDataStore2(MyApplication.getAppContext()).data
        .map { preferences -> preferences[intPreferencesKey("data_store_select_country_code")] }
        .first() ?: 0

    // A stored code of 0, or none, is sent as "+86"; any other, e.g. 44, becomes "+44".
    val lastSendResult = ApiService.getService().getMobileCode(
        mapOf("mobile" to User.getUser().username.toString(),
            "type" to "4", "country_code" to if (countryCode == 0) "+86" else "+$countryCode")
    )

    // 回主线程，绘制界面。
    GlobalScope.launch(Dispatchers.Main) {
        // GlobalScope is not tied to the activity's lifecycle, so this still runs if the activity
        // has finished.
        codeSentHandler(lastSendResult, logOffActivityOne)
    }
}
