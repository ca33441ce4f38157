/*
 * Click listener that makes the hosting MainActivity select tab index 2.
 */
package app.member.pay

import android.view.View
import com.ky.easyback.ui.main.MainActivity

class SecondTabClickListener(private val fragment: PayOptionsFragment) : View.OnClickListener{

    override fun onClick(v: View?) {
        (fragment.activity as MainActivity).selectTab(2)
    }

}
