/*
 * Changes a tab's text size when it is selected or unselected, using the two sizes held by the
 * login activity. Before each change it reapplies AutoSize's global density, so the value is
 * converted with the adapted density.
 */
package app.login

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ky.easyback.ui.login.LoginActivity
import me.jessyan.autosize.AutoSizeCompat

class TabTextSizeListener(private val activity: LoginActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.resources)
        (tab?.customView as TextView).textSize = activity.selectedTabTextSize
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.resources)
        (tab?.customView as TextView).textSize = activity.unselectedTabTextSize
    }
}
