/*
 * Handles a tap on the fragment's speed-up control as a chain of checks. A missing login token
 * opens login, and a background process still starting shows a wait toast. Otherwise the
 * fragment's shared accelerating flag chooses between starting and stopping. Starting needs a
 * positive expiry on the stored user, and without it an expired-membership dialog appears instead.
 */
package app.home

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.ky.easyback.R
import com.ky.easyback.model.User
import com.ky.easyback.ui.home.NavHostFragment
import com.ky.easyback.ui.login.LoginActivity
import com.ky.easyback.util.LogCatNew
import app.config.AppConfig
import app.dialog.CustomDialog
import app.util2.DismissListener
import app.common.AppUtils

class PreJudgeClickListener(private val fragment: NavHostFragment) : ((View) -> Unit) {
    override fun invoke(v: View) {
        // An empty token means no session, so the tap goes to login and nothing else runs.
        if (User.getLoginToken().isEmpty()) {
            fragment.mainActivity?.openActivity(LoginActivity::class.java)
            return
        }

        LogCatNew.printLog("speed click onPreJudge")
        LogCatNew.printLog("process verify")
        if (!NavHostFragment.isAccelerating) {
            val am = fragment.requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The running-process list may be null, and then the comparison with true counts the
            // process as not running.
            val vpn_opened = am.runningAppProcesses?.any { it.processName == "com.ky.easyback:bg" } == true
            // A running background process with no recorded start error is treated as a start
            // still in progress, so the tap is dropped with a toast.
            if (vpn_opened && !NavHostFragment.hasStartError) {
                AppUtils.showToast(fragment.resources.getString(R.string.nav_host_wait_moment))
                return
            }
        }

        if (!NavHostFragment.isAccelerating) {
            val user = User.getUser()
            LogCatNew.printLog("speed not start ${user.expired_time}")
            // A null expiry counts as 0, so a user without one falls into the expired branch.
            if ((user.expired_time ?: 0L) > 0L) {
                // Only this channel shows a confirmation dialog first, and its callback starts the
                // speed-up. Other channels start at once.
                if (AppConfig.channelName == "google_play") {
                    fragment.mainActivity?.let {
                        AppUtils.showDialog(
                            it,
                            "Easyback将会收集您的流量数据用以建立快速访问网络",
                            "拒绝",
                            "同意",
                            null,
                            { fragment.startSpeedUp() },
                            false)
                    }
                } else {
                    fragment.startSpeedUp()
                }
            } else {
                val activity = fragment.mainActivity
                if (activity != null) {
                    val content = fragment.resources.getString(R.string.dialog_vip_expired_title)
                    val quit = fragment.resources.getString(R.string.dialog_vip_expired_right_text)
                    // The dialog's single button hands off to a tab-switch action on the same
                    // fragment.
                    val onQuit: () -> Unit = { MainTabSwitchAction(fragment).invoke() }
                    // one-button dialog: content text and a single button that runs onQuit
                    val dialog = CustomDialog()
                    dialog.setStyle(0, R.style.dialog_vip_expired)
                    dialog.setContentLayout(R.layout.dialog_vip_expired)
                    dialog.setText(R.id.tv_title, content)
                    dialog.setText(R.id.tv_quit, quit)
                    dialog.cancelable = true
                    dialog.setOnClick(R.id.tv_quit, DismissListener(onQuit, dialog))
                    dialog.show(activity.supportFragmentManager)
                }
            }
        } else {
            LogCatNew.printLog("speed starting send stop")
            // The action string is the package name plus a suffix. If the context is null, the
            // safe call skips the broadcast.
            fragment.context?.sendBroadcast(Intent("${fragment.context?.packageName}.stop_vpn"))
        }
    }
}
