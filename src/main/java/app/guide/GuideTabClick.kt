/*
 * Switches the guide ViewPager to the clicked indicator's page, using the view's Int tag as the
 * index, and highlights that dot.
 */
package app.guide

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ky.easyback.R
import com.ky.easyback.ui.guide.GuideActivity

internal class GuideTabClick(private val guide: GuideActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        guide.highlightDot(v.tag as Int)
        guide.findViewById<ViewPager>(R.id.vp).currentItem = v.tag as Int
    }

}
