/*
 * Logs the user out by clearing the stored login user and posting UserEventLogout, so subscribers
 * already find no user. It then has ActivityStack finish MyActivity screens and closes the given
 * activity.
 */
package app.ui.logoff.flow

import com.ky.easyback.model.User
import com.ky.easyback.model.UserEventLogout
import com.ky.easyback.ui.my.MyActivity
import com.ky.easyback.ui.user.LogOffActivityOne
import app.util2.ActivityStack
import org.greenrobot.eventbus.EventBus

class LogOffOneTask(private val activity: LogOffActivityOne) {
    suspend fun run() {
        User.clearLoginUser()
        EventBus.getDefault().post(UserEventLogout())
        ActivityStack.getInstance().finishActivitiesOf(MyActivity::class.java)
        activity.finish()
    }
}
