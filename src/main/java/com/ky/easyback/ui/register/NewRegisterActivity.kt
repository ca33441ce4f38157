/*
 * Shows a registration screen with a phone tab and an email tab, a tappable agreement line, and
 * back and to-login actions. onCreate logs tracking events, styles the status bar, links the
 * TabLayout to the ViewPager and restyles each tab. Titles and fragments live in the lazy tabItems
 * array, reached statically through getTabItems, and onDestroy clears the agreement text.
 */
package com.ky.easyback.ui.register

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ky.easyback.R
import com.ky.easyback.base.BaseVmActivity
import app.common.AppUtils
import app.config.AppConfig
import app.base.BaseVmFragment
import app.dialog.LinkSpan
import app.ui.register.CloseClickListener
import app.ui.register.EmailRegisterFragment
import app.ui.register.NewRegisterViewModel
import app.ui.register.RegisterFragment
import app.ui.register.RegisterPagerAdapter
import app.ui.register.TabSelectedListener
import app.ui.register.ToLoginClickListener
import app.util2.StatusBarUtils
import app.util2.SpanBuilder
import java.util.Locale

class NewRegisterActivity: BaseVmActivity<NewRegisterViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_register)
        val channelId = AppConfig.channelName
        // Logs the register-number event with the configured channel name as its channel-id
        // property.
        AppUtils.trackEvent(
            this,
            "register-number",
            mapOf("channel-id" to channelId))
        AppUtils.logPageView(this, mapOf("documentTitle" to "register-number"))
        StatusBarUtils.setTransparentStatusBar(this, window.decorView)
        StatusBarUtils.setDarkStatusIcon(this, true)
        // setupWithViewPager runs before the adapter is set; TabLayout watches for adapter changes
        // and builds its tabs once the adapter arrives, so tabCount below equals the adapter's
        // page count.
        tab.setupWithViewPager(vp)
        vp.adapter = RegisterPagerAdapter(this, supportFragmentManager)
        // 修改Tab默认文案以及样式
        for (index in 0 until tab.tabCount) {
            val tabItem = tab.getTabAt(index)
            val text = tabItem?.text
            // The title is read before the custom view replaces the tab's own label, then copied
            // into the new TextView.
            tabItem?.customView = TextView(this@NewRegisterActivity)
            (tabItem?.customView as TextView).run {
                this.text = text
                // A null isSelected falls into else; the selected tab gets 40 and the others 28,
                // which TextView treats as sp.
                this.textSize = when(tabItem?.isSelected) {
                    true -> textSizeLarge
                    else -> textSizeSmall
                }.toFloat()
                val tv_color = "#333333"
                setTextColor(Color.parseColor(tv_color))
            }
        }

        tab.addOnTabSelectedListener(TabSelectedListener(this@NewRegisterActivity))

        // LinkMovementMethod is what makes the click spans in this text respond to taps.
        tv_protocol.movementMethod = LinkMovementMethod.getInstance()
        tv_protocol.text =
            if (AppUtils.getLocale().language == "zh")
                SpanBuilder("已阅读并同意").setText("《隐私政策》")
                .run {
                    foregroundColor = Color.parseColor("#666666")
                    setClickSpan(LinkSpan(this@NewRegisterActivity, "portal.example/views/protocol/agreement?type=2"))
                    setText("和")
                    setText("《用户协议》")
                    foregroundColor= Color.parseColor("#666666")
                    setClickSpan(LinkSpan(this@NewRegisterActivity, "portal.example/views/protocol/agreement?type=1"))
                    flushSpans()
                    builder
                }
            else SpanBuilder("Please read and agree to our").setText("《Privacy Agreement》").run {
                    foregroundColor = Color.parseColor("#666666")
                    setClickSpan(LinkSpan(this@NewRegisterActivity, "portal.example/views/protocol/agreement?type=2"))
                    setText("and")
                    setText("《User Agreement》")
                    foregroundColor = Color.parseColor("#666666")
                    setClickSpan(LinkSpan(this@NewRegisterActivity, "portal.example/views/protocol/agreement?type=1"))
                    flushSpans()
                    builder
                }
        // The safe calls leave these controls without listeners if the layout lacks them.
        findViewById<AppCompatImageView>(R.id.iv_back)?.setOnClickListener(CloseClickListener(this@NewRegisterActivity))
        findViewById<AppCompatTextView>(R.id.tv_back)?.setOnClickListener(ToLoginClickListener(this@NewRegisterActivity))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The spans hold LinkSpans built with this activity, so clearing the text drops those
        // references from the view.
        tv_protocol.text = null
    }

    override fun getViewModelClass(): Class<NewRegisterViewModel> = NewRegisterViewModel::class.java

    val textSizeLarge = 40f
    val textSizeSmall = 28f

    /**
     * These getters call findViewById on every access rather than storing the view.
     */
    private val tab get() = findViewById<TabLayout>(R.id.tab)
    private val vp get() = findViewById<ViewPager>(R.id.vp)
    private val tv_protocol get() = findViewById<TextView>(R.id.tv_protocol)

    /**
     * Built on first access, so each activity instance creates the two fragments once and reuses
     * them afterwards.
     */
    private val tabItems: Array<Pair<String, BaseVmFragment<NewRegisterViewModel>>> by lazy {
        arrayOf(
            resources.getString(R.string.title_register_phone) to RegisterFragment(),
            resources.getString(R.string.title_register_email) to EmailRegisterFragment(),
        )
    }

    companion object {
        const val initialValue = 0

        @JvmStatic
        fun getTabItems(activity: NewRegisterActivity) = activity.tabItems
    }
}
