/*
 * Controls how the status bar looks. Icon colour is set through system UI flags or through vendor
 * window flags found by reflection, a tinted overlay view is added to the content frame, and the
 * window colour and transparency are set. setTransparentStatusBar lets content draw under the bar,
 * then calls setStatusBarAlpha with 0, which reuses or creates the view with id R.id.statusBarView
 * at getStatusBarHeight. setDarkStatusIcon tries the MIUI extra flag, then the Meizu field, and in
 * every case ends with setLightStatusBar.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import com.ky.easyback.R

object StatusBarUtils {
    /**
     * Returns true only on API 23 and above. darkText true sets the light-status-bar bit so the
     * icons draw dark, and false clears just that bit; all other visibility bits are kept.
     */
    fun setLightStatusBar(activity: Activity, darkText: Boolean) : Boolean{
        if(android.os.Build.VERSION.SDK_INT >= 23){
            var decorView = activity.window.decorView
            if(darkText){
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }else{
                decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            return true
        }
        return false
    }

    fun fitChildrenToWindow(activity: Activity){
        val mContenView = activity.findViewById(android.R.id.content) as ViewGroup
        val childCount = mContenView.childCount
        // Marks each direct ViewGroup child of the content frame to fit system windows and clip to
        // padding; plain views are skipped. With no children, 0..-1 is an empty range.
        for(i in 0.. childCount - 1){
            val childAt = mContenView.getChildAt(i)
            if(childAt is ViewGroup){
                childAt.fitsSystemWindows = true
                childAt.clipToPadding = true
            }
        }
    }

    //0完全透明，255完全不透明
    fun setStatusBarAlpha(activity: Activity, alpha: Int) {
        var mContenView = activity.findViewById(android.R.id.content) as ViewGroup
        // An overlay found by id is reused and made visible if it was GONE. Otherwise a new view
        // is made with full width and status bar height and added last to the content frame. Its
        // colour is black at the given alpha, so 128 gives about half-dark.
        var statusBarView = mContenView.findViewById<View>(R.id.statusBarView)
        if(statusBarView != null){
            if(statusBarView.visibility == View.GONE){
                statusBarView.visibility = View.VISIBLE
            }
            statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
        }else{
            statusBarView = View(activity);
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity))
            statusBarView.layoutParams = lp
            statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
            statusBarView.id = R.id.statusBarView

            mContenView.addView(statusBarView)
        }
    }

    fun getStatusBarHeight(context: Context): Int {
        // If the platform dimen is not found, getIdentifier returns 0 and getDimensionPixelSize
        // throws Resources.NotFoundException.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val result = context.resources.getDimensionPixelSize(resId)
        return result;
    }

    fun setStatusBarColor2(activity: Activity, statusColor: Int) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The status bar is drawn in the given colour; applyAlphaToColor gets alpha 0, so the
        // colour goes through unchanged.
        window.statusBarColor = applyAlphaToColor(statusColor, 0)
    }

    fun setTransparentStatusBar(activity: Activity, toBar: View?) {
        val window: Window = activity.window;
        window.setStatusBarColor(Color.TRANSPARENT)
        // These flags let content extend beneath the status bar. Setting the whole visibility
        // value drops earlier bits, such as the light-status-bar flag.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        setStatusBarAlpha(activity, 0)
    }

    fun setDarkStatusIcon(activity: Activity, dark: Boolean) {
        val window: Window = activity.getWindow()
        var result = false
        // MIUI
        try {
            val clazz : java.lang.Class<*> = window.javaClass;
            // MIUI: reads the dark-mode constant from a vendor LayoutParams class and calls
            // setExtraFlags(value, mask). Passing 0 with the mask clears that bit. A missing
            // class, field or method throws and leaves result false.
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            val darkModeFlag = field.getInt(layoutParams)
            val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.java, Int::class.java)
            if(dark){
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
            }else{
                extraFlagField.invoke(window, 0, darkModeFlag)
            }
            result = true
        }catch (e: Exception){
        }
        if(result){
            setLightStatusBar(activity, dark)
        }else{
            // Meizu
            try {
                val lp = activity.window.attributes;
                // Meizu: sets or clears a static bit in the private meizuFlags field of the window
                // attributes. It then assigns the attributes back so the window applies them.
                var darkFlag = WindowManager.LayoutParams::class.java
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                var meizuFlags = WindowManager.LayoutParams::class.java
                    .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                var bit = darkFlag.getInt(null);
                var value = meizuFlags.getInt(lp);
                if (dark) {
                    value = value or bit;
                } else {
                    value = value and bit.inv();
                }
                meizuFlags.setInt(lp, value);
                activity.window.attributes = lp
                result = true
            }catch (e: Exception){
            }
            if(result){
                setLightStatusBar(activity, dark)
            }else{
                setLightStatusBar(activity, dark)
            }
        }
    }

    /**
     * Alpha 0 returns the colour as it is. Otherwise each RGB channel is scaled by 1 - alpha/255
     * and rounded, and the result is made fully opaque. For example, alpha 51 gives a factor of
     * 0.8, so a red channel of 200 becomes 160.
     */
    fun applyAlphaToColor(color: Int, alpha: Int): Int {
        return when (alpha) {
            0 -> color
            else -> {
                val a = 1 - alpha / 255f
                val red = color shr 16 and 0xff
                val green = color shr 8 and 0xff
                val blue = color and 0xff
                val alphaChannel = 0xff shl 24
                alphaChannel or ((red * a + 0.5).toInt() shl 16) or ((green * a + 0.5).toInt() shl 8) or (blue * a + 0.5).toInt()
            }
        }
    }
}
