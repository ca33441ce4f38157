/*
 * Ends the session in a fixed order. It clears the login user before posting UserEventLogout, then
 * has ActivityStack finish MyActivity screens, and finishes the passed activity last.
 */
package app.ui.logoff.flow

import com.ky.easyback.model.User
import com.ky.easyback.model.UserEventLogout
import com.ky.easyback.ui.my.MyActivity
import com.ky.easyback.ui.user.LogOffActivityOne
import app.util2.ActivityStack
import org.greenrobot.eventbus.EventBus

class LogOffReasonTask(private val activity: LogOffActivityOne) {
    suspend fun run() {
        User.clearLoginUser()
        EventBus.getDefault().post(UserEventLogout())
        ActivityStack.getInstance().finishActivitiesOf(MyActivity::class.java)
        activity.finish()
    }
}
