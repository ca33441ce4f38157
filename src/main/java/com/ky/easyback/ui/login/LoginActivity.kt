/*
 * Runs the login screen: a tab strip over a pager holding phone and email login pages, a localized
 * agreement line with two tappable links, and click handlers for back, register and WeChat login.
 * onCreate wires all of this after the layout is set, and it observes the view model's loginResult
 * through LoginSuccessObserver. A UserEventLogin posted on the event bus ends the screen with
 * result code 2. onDestroy detaches the agreement text before the activity goes away.
 */
package com.ky.easyback.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import android.widget.TextView
import com.ky.easyback.R
import com.ky.easyback.base.BaseVmActivity
import com.ky.easyback.model.UserEventLogin
import app.config.AppConfig
import app.base.BaseVmFragment
import app.share.ui.UmengHelper
import app.login.CloseActivityClickListener
import app.login.LoginPagerAdapter
import app.login.LoginSuccessObserver
import app.login.LoginViewModel
import app.login.LoginWithEmailFragment
import app.login.LoginWithPhoneFragment
import app.login.requestLogout
import app.login.RegisterClickListener
import app.login.TabTextSizeListener
import app.login.WeChatLoginClickListener
import app.util2.SpanBuilder
import app.util2.StatusBarUtils
import app.common.AppUtils
import app.dialog.LinkSpan
import org.greenrobot.eventbus.Subscribe

class LoginActivity : BaseVmActivity<LoginViewModel>() {
    companion object {
        @JvmStatic
        var isForeground = false

        @JvmStatic
        fun runBackgroundTask() {
            AppUtils.launch({ requestLogout() })
        }
    }

    private val tag = LoginActivity::class.java.simpleName

    /**
     * These are sizes in sp for the tab labels built in onCreate: the tab selected at that moment
     * gets 40 and the others get 28.
     */
    val selectedTabTextSize = 40f
    val unselectedTabTextSize = 28f

    override fun useEventBus(): Boolean = true
    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    /**
     * Each getter runs findViewById on every access and nothing is cached, so these are valid only
     * after setContentView in onCreate.
     */
    private val tab get() = findViewById<TabLayout>(R.id.tab)
    private val vp get() = findViewById<ViewPager>(R.id.vp)
    private val tv_user_agreement get() = findViewById<TextView>(R.id.tv_user_agreement)
    private val iv_back get() = findViewById<ImageView>(R.id.iv_back)
    private val bt_register get() = findViewById<View>(R.id.bt_register)
    private val iv_wx_chat get() = findViewById<View>(R.id.iv_wx_chat)

    /**
     * Despite the name, nothing is cached here: each call is a plain findViewById lookup.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    /**
     * Built on first access, so resources are read only once the activity is attached. Index 0
     * pairs the first tab title with the phone fragment, and index 1 pairs the second title with
     * the email fragment.
     */
    val tabs: Array<Pair<String, BaseVmFragment<LoginViewModel>>> by lazy {
        arrayOf(
            Pair(
                resources.getString(R.string.app_tab_1),
                LoginWithPhoneFragment()
            ),
            Pair(
                resources.getString(R.string.app_tab_2),
                LoginWithEmailFragment()
            )
        )
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive without an Intent are not forwarded to UmengHelper.
        if (data != null) {
            UmengHelper.handleActivityResult(this, requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_account)
        StatusBarUtils.setTransparentStatusBar(this, window.decorView)

        // setupWithViewPager runs before the adapter is assigned. TabLayout listens for that
        // adapter change and fills its tabs, so tabCount in the loop below already matches the
        // pager pages.
        tab.setupWithViewPager(vp)
        vp.adapter =
            LoginPagerAdapter(this, supportFragmentManager)

        // Each tab gets a TextView as custom view so its text size can follow the selection
        for (index in 0 until tab.tabCount) {
            val tabWidget = tab.getTabAt(index)
            // The title is read before setCustomView because the new TextView replaces the default
            // label and starts out empty.
            val content = tabWidget?.text
            tabWidget?.setCustomView(TextView(this))
            val title = tabWidget?.customView as TextView
            title.text = content
            // Only the tab selected at setup time starts at the large size; later selections go to
            // the TabTextSizeListener registered below.
            title.textSize = if (tabWidget?.isSelected == true) {
                selectedTabTextSize.toFloat()
            } else {
                unselectedTabTextSize.toFloat()
            }
            title.setTextColor(Color.parseColor("#333333"))
        }
        viewModel.loginResult.observe(this, LoginSuccessObserver(this))
        // Without LinkMovementMethod, the click spans in this text would not receive taps.
        tv_user_agreement.movementMethod = LinkMovementMethod.getInstance()
        // Chinese locales get the Chinese sentence and every other language gets the English one.
        // Both versions link the same two agreement pages, with type=2 on the first link and
        // type=1 on the second.
        tv_user_agreement.text = if (AppUtils.getLocale().language == "zh") {
            SpanBuilder("已阅读并同意").apply {
                setText("《隐私政策》")
                foregroundColor = Color.parseColor("#666666")
                setClickSpan(LinkSpan(this@LoginActivity, "docs.example/views/protocol/agreement?type=2"))
                setText("和")
                setText("《用户协议》")
                foregroundColor = Color.parseColor("#666666")
                setClickSpan(LinkSpan(this@LoginActivity, "docs.example/views/protocol/agreement?type=1"))
                flushSpans()
            }.builder
        } else {
            SpanBuilder("Please read and agree to our").apply {
                setText("《Privacy Agreement》")
                foregroundColor = Color.parseColor("#666666")
                setClickSpan(LinkSpan(this@LoginActivity, "docs.example/views/protocol/agreement?type=2"))
                setText("and")
                setText("《User Agreement》")
                foregroundColor = Color.parseColor("#666666")
                setClickSpan(LinkSpan(this@LoginActivity, "docs.example/views/protocol/agreement?type=1"))
                flushSpans()
            }.builder
        }

        iv_back?.setOnClickListener(CloseActivityClickListener(this@LoginActivity))
        bt_register.setOnClickListener(RegisterClickListener(this@LoginActivity))
        tab.addOnTabSelectedListener(TabTextSizeListener(this@LoginActivity))
        iv_wx_chat.setOnClickListener(WeChatLoginClickListener(this@LoginActivity))

        // Records an event tagged with the install channel from AppConfig, then logs a page view
        // under the same title.
        AppUtils.trackEvent(
            this,
            "login-number",
            mapOf("channel-id" to AppConfig.channelName)
        )
        AppUtils.logPageView(this, mapOf("documentTitle" to "login-number"))
    }

    override fun onDestroy() {
        isForeground = false
        // Clearing the text and movement method removes the LinkSpans from the TextView before
        // super.onDestroy, since those spans hold this activity.
        tv_user_agreement.text = null
        tv_user_agreement.movementMethod = null
        super.onDestroy()
    }

    /**
     * Runs on the posting thread when a UserEventLogin is posted, because no thread mode is given.
     * Result code 2 is set before finish so the caller receives it.
     */
    @Subscribe
    fun onUserLogin(event: UserEventLogin) {
        Log.i(tag, "onUserLogin")
        setResult(2)
        finish()
    }
}
