/*
 * Checks a stored authorization flag once. If it is set, the app list is submitted at once;
 * otherwise the user is asked through a dialog before the flag is saved and the list is submitted.
 */
package app.home

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.config.AppConfig
import app.util2.BooleanPrefFlow
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.ui.home.NavHostFragment
import app.common.AppUtils
import kotlinx.coroutines.flow.first

suspend fun NavHostFragment.localAuthorize() {
    val auth = BooleanPrefFlow(
        AppConfig.getDataStore2(MyApplication.getAppContext()).data,
        "data_store_have_authorized"
    ).first() as Boolean
    if (auth) {
        NavHostFragment.submitAppList(this)
    } else {
        // With no host activity, neither the dialog nor the list submission happens, so the call
        // ends silently.
        val activity = this.mainActivity
        if (activity != null) {
            val title = resources.getString(R.string.dialog_identify_title)
            val leftText = resources.getString(R.string.dialog_identify_left_cancel)
            val rightText = resources.getString(R.string.dialog_identify_right_quit)
            AppUtils.showDialog(activity, title, leftText, rightText, null, {
                // The flag is written in a launched coroutine while the list is submitted right
                // away, so submission never waits for the write to finish.
                AppUtils.launch({
                    AppConfig.getDataStore2(MyApplication.getAppContext()).edit {
                        it[booleanPreferencesKey("data_store_have_authorized")] = true
                    }
                })
                NavHostFragment.submitAppList(this)
            }, true)
        }
    }
}
