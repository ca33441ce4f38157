/*
 * Enlarges the selected tab's text and shrinks the unselected tab's text, using the two sizes held
 * by NewRegisterActivity. Each callback reapplies the global AutoSize density first, so the new
 * size is converted with the adapted metrics. Each tab's custom view must be a TextView for the
 * cast to succeed.
 */
package app.ui.register

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ky.easyback.ui.register.NewRegisterActivity
import me.jessyan.autosize.AutoSizeCompat

class TabSelectedListener(val activity: NewRegisterActivity): TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.resources)
        (tab?.customView as TextView).textSize = activity.textSizeLarge
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.resources)
        (tab?.customView as TextView).textSize = activity.textSizeSmall
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

}
