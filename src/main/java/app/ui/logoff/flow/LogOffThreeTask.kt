/*
 * Completes log-off after a successful deregister. It clears the login user, removes one stored
 * DataStore preference and posts a logout event. It then opens the login screen, finishes the
 * common and earlier log-off screens, and finishes this activity. LogOffThreeSubmitter launches
 * run on Dispatchers.Main, where the activity calls are made.
 */
package app.ui.logoff.flow

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.ky.easyback.MyApplication
import com.ky.easyback.model.User
import com.ky.easyback.model.UserEventLogout
import com.ky.easyback.ui.login.LoginActivity
import com.ky.easyback.ui.my.MyCommonActivity
import com.ky.easyback.ui.user.LogOffActivityOne
import com.ky.easyback.ui.user.LogOffActivityThree
import com.ky.easyback.ui.user.LogOffActivityTwo
import app.config.AppConfig
import app.util2.ActivityStack
import org.greenrobot.eventbus.EventBus

class LogOffThreeTask(private val activity: LogOffActivityThree) {
    suspend fun run() {
        User.clearLoginUser()
        // Remove the stored value; the preference key type is picked from the value type (a set)
        val type = Set::class
        val key = "data_store_record_select_speed_app"
        if (type == Int::class) {
            AppConfig.getDataStore2(MyApplication.getInstance()).edit { it.remove(intPreferencesKey(key)) }
        } else if (type == String::class) {
            AppConfig.getDataStore2(MyApplication.getInstance()).edit { it.remove(stringPreferencesKey(key)) }
        } else if (type == Boolean::class) {
            AppConfig.getDataStore2(MyApplication.getInstance()).edit { it.remove(booleanPreferencesKey(key)) }
        } else if (type == Float::class) {
            AppConfig.getDataStore2(MyApplication.getInstance()).edit { it.remove(floatPreferencesKey(key)) }
        } else if (type == Long::class) {
            AppConfig.getDataStore2(MyApplication.getInstance()).edit { it.remove(longPreferencesKey(key)) }
        } else if (type == Double::class) {
            AppConfig.getDataStore2(MyApplication.getInstance()).edit { it.remove(doublePreferencesKey(key)) }
        } else {
            if (type != Set::class) {
                throw IllegalArgumentException("Type not supported: ${Set::class.java}")
            }
            // DataStore edit suspends until the change is written, so the logout event below is
            // posted only after the stored value is gone.
            AppConfig.getDataStore2(MyApplication.getInstance()).edit { it.remove(stringSetPreferencesKey(key)) }
        }
        EventBus.getDefault().post(UserEventLogout())
        // The login screen is started before the flow's other screens are finished.
        activity.openActivity(LoginActivity::class.java)
        // Each earlier screen of the flow is closed through ActivityStack, so back navigation from
        // the login screen does not lead to them.
        ActivityStack.getInstance().finishActivitiesOf(MyCommonActivity::class.java)
        ActivityStack.getInstance().finishActivitiesOf(LogOffActivityOne::class.java)
        ActivityStack.getInstance().finishActivitiesOf(LogOffActivityTwo::class.java)
        // This activity is finished last, after it has started the login screen.
        activity.finish()
    }
}
