package app.ui.register

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ky.easyback.ui.register.NewRegisterActivity
import me.jessyan.autosize.AutoSizeCompat

/**
 * Density is reapplied before setting textSize, so the size is converted with the adapted metrics.
 */
class TabSelectedListener(val activity: NewRegisterActivity): TabLayout.d {

    override fun b(tab: TabLayout.g_2?) {
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.resources)
        (tab?.e as TextView).textSize = activity.textSizeLarge
    }

    override fun c(tab: TabLayout.g_2?) {
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.resources)
        (tab?.e as TextView).textSize = activity.textSizeSmall
    }

    override fun a(tab: TabLayout.g_2?) {

    }

}
