/*
 * Hosts three tab fragments under a bottom navigation bar and checks for app upgrades. Each tab
 * fragment is created once; later switches only hide and show it, so it keeps its state. onCreate
 * wires the nav bar, starts the upgrade check through the view model and starts PingService. When
 * offline, it replays the last stored upgrade fields from DataStore into showUpdateDialog. The
 * selectedTab field is read and written only through switchFragment, which the nav listener calls,
 * so selectTab must go through the nav bar rather than swap fragments directly.
 */
package com.ky.easyback.ui.main

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.base.BaseVmActivity
import com.ky.easyback.model.AppBean
import com.ky.easyback.model.ShareInfo
import com.ky.easyback.service.UpdateService
import com.ky.easyback.service.PingService
import com.ky.easyback.ui.home.NavHostFragment
import com.umeng.commonsdk.UMConfigure
import app.config.AppConfig
import app.base.BaseFragment
import app.dialog.CustomDialog
import app.share.ui.UmengHelper
import app.util2.IntPrefFlow
import app.util2.StringPrefFlow
import app.upgrade.CheckUpgradeContinuation
import app.upgrade.checkUpgrade
import app.upgrade.MainLongClickListener
import app.upgrade.MainUpgradeObserver
import app.upgrade.MainViewModel
import app.ui.my.MyFragment
import app.member.pay.PayOptionsFragment
import app.common.AppUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import me.jessyan.autosize.AutoSizeCompat

class MainActivity : BaseVmActivity<MainViewModel>(), BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Index into tabs of the visible fragment; starts at 0 and is changed only by switchFragment.
     */
    private var selectedTab = 0
    @JvmField val appsFlow = MutableStateFlow<List<AppBean>>(mutableListOf())
    @JvmField var shareInfo: ShareInfo? = null
    private val appsFlowSecondary = MutableStateFlow<List<AppBean>>(mutableListOf())

    /**
     * Nothing is written to outState, so after recreation the fragment manager has no saved
     * fragments to restore beside the freshly built tab instances.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // 不调用super实现
    }

    /**
     * Maps each menu id to its index in tabs; an unknown id switches nothing but still returns
     * true, which marks the item selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_home -> switchFragment(selectedTab, 0)
            R.id.navigation_pay_options -> switchFragment(selectedTab, 1)
            R.id.navigation_profile -> switchFragment(selectedTab, 2)
        }
        return true
    }

    /**
     * List order fixes the tab index, and the first value of each pair is the menu item id used by
     * selectTab and the long-click wiring.
     */
    private val tabs: List<Pair<Int, BaseFragment>> by lazy {
        listOf(
            R.id.navigation_home to NavHostFragment(),
            R.id.navigation_pay_options to PayOptionsFragment(),
            R.id.navigation_profile to MyFragment()
        )
    }

    /**
     * Setting selectedItemId fires onNavigationItemSelected, which switches fragments; for
     * example, selectTab(2) selects navigation_profile and leads to switchFragment(selectedTab,
     * 2).
     */
    fun selectTab(index: Int) {
        findViewById<BottomNavigationView>(R.id.nav_view)?.selectedItemId = tabs[index].first
    }

    /**
     * A fragment is added to the container only on its first visit; later visits just show it.
     * When from equals to, the same fragment is hidden and shown again, so it stays visible.
     */
    private fun switchFragment(from: Int, to: Int) {
        supportFragmentManager.beginTransaction().run {
            hide(tabs[from].second)
            if (!tabs[to].second.isAdded) {
                add(R.id.container, tabs[to].second)
            }
            show(tabs[to].second)
            commit()
        }
        selectedTab = to
    }

    /**
     * Compares dot-separated parts numerically and pads missing parts with "0". For example,
     * "1.10" vs "1.9" is positive because 10 > 9, and "1.2" vs "1.2.0" is 0. If either part is not
     * an integer, the two parts are compared as strings.
     */
    private fun compareVersions(a: String, b: String): Int {
        val pa = a.split(".")
        val pb = b.split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrElse(i) { "0" }
            val y = pb.getOrElse(i) { "0" }
            val nx = x.toIntOrNull()
            val ny = y.toIntOrNull()
            val c = if (nx != null && ny != null) nx.compareTo(ny) else x.compareTo(y)
            if (c != 0) return c
        }
        return 0
    }

    fun showUpdateDialog(
        latestVersion: String?,
        updateUrl: String?,
        isForceUpdate: Int,
        privacyUpgrade: String?,
        curVersionDesc: String?
    ) {
        // A null latest version means no upgrade info is known, so nothing is shown or stored.
        if(latestVersion == null) return
        val versionName = AppUtils.getVersionName(MyApplication.getAppContext())
        // Versions are compared component by component. An empty latest version, or a current version
        // not below it, means no dialog.
        if(latestVersion == "" || compareVersions(versionName, latestVersion) >= 0)
            return    // 已是最新版
        // Sets density for a 720 design width before inflating the dialog layout.
        AutoSizeCompat.autoConvertDensity(resources, 720f, true)
        val inflater = LayoutInflater.from(this)
        val contentView = inflater.inflate(R.layout.dialog_update, null)
        // Stores the privacy upgrade value before the channel check, so it is saved on every
        // channel; null is stored as an empty string.
        AppUtils.launch({
            AppConfig.getDataStore2(MyApplication.getAppContext())
                .edit { it[stringPreferencesKey("data_store_privacy_upgrade")] = privacyUpgrade ?: "" }
        })
        if(AppConfig.channelName == "google_play") {
            // 谷歌应用市场渠道不显示更新提示
            return
        }
        val dialog = CustomDialog().apply {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)

            setContentView(contentView)
            // Only isForceUpdate equal to 0 lets the user dismiss the dialog; any other value
            // makes it mandatory.
            cancelable = isForceUpdate == 0
            // With no description, the layout's default text is centered instead of replaced.
            if(curVersionDesc != null && curVersionDesc.isNotEmpty()) {
                setText(R.id.dialog_upgrade_desc, curVersionDesc)
            } else
                contentView?.findViewById<TextView>(R.id.dialog_upgrade_desc)?.gravity = Gravity.CENTER
            // The download starts only if there is an available active network, or failing that an
            // available Wi-Fi network.
            setOnClick(R.id.rl_drag_bg) {
                val context = MyApplication.getAppContext()

                // 判断网络
                var isNetAvailable = false
                val net = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetInfo = net.activeNetworkInfo
                net.let {
                    if (activeNetInfo != null && activeNetInfo.isAvailable)
                        isNetAvailable = true
                    if (!isNetAvailable) {
                        val wifi = net.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                        wifi?.let { if(it.isAvailable) isNetAvailable = true }
                    }
                }
                if(isNetAvailable) {
                    val activityManager = MyApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    var isWorked = false
                    activityManager.let {
                        // Scans running services by class name, so a download that is already
                        // running shows a toast instead of starting a second UpdateService.
                        for(serverInfo in it.getRunningServices(Integer.MAX_VALUE)) {
                            if("com.ky.easyback.service.UpdateService" == serverInfo.service.className) {
                                isWorked = true
                                break
                            }
                        }
                    }
                    if(isWorked)
                        AppUtils.showToast(resources.getString(R.string.toast_downloading))
                    else {
                        val intent = Intent(this@MainActivity, UpdateService::class.java)
                        // The URL travels as the "url" extra and may be null.
                        intent.putExtra("url", updateUrl)
                        startService(intent)
                    }
                } else {
                    AppUtils.showToast(resources.getString(R.string.toast_net_err))
                }
            }
        }
        dialog.show(supportFragmentManager)
    }

    override fun getViewModelClass() = MainViewModel::class.java

    /**
     * The Umeng helper gets the result only when data is non-null; the fragment found in the
     * container gets it either way.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            UmengHelper.handleActivityResult(this, requestCode, resultCode, it)
        }
        supportFragmentManager.findFragmentById(R.id.container)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<BottomNavigationView>(R.id.nav_view)?.run {
            setOnNavigationItemSelectedListener(this@MainActivity)
            itemIconTintList = null
        }
        // The nav view's first child holds the item views; each item is found by its menu id to
        // attach the shared long-click listener.
        val bnTabs = (findViewById<BottomNavigationView>(R.id.nav_view)?.getChildAt(0) as ViewGroup)
        for (i in 0 until tabs.size) {
            bnTabs.getChildAt(i)?.findViewById<View>(tabs[i].first)?.setOnLongClickListener(MainLongClickListener.INSTANCE)
        }

        viewModel.run {
            // Runs checkUpgrade in a coroutine and passes CheckUpgradeContinuation(null) in the
            // slot typed as a suspend (Exception) -> Unit handler.
            AppUtils.launch(checkUpgrade(viewModel), CheckUpgradeContinuation(null) as suspend (Exception) -> Unit)
        }
        startService(Intent(this, PingService::class.java))

        // Initializes the Umeng SDK only if it is not already initialized, so repeated onCreate
        // calls skip it.
        if (!UMConfigure.getInitStatus())
            UmengHelper.initSdk()

        // 判断后台进程是否已启动
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A running process named "com.ky.easyback:bg" sets the shared acceleration flag on
        // NavHostFragment.
        if(activityManager.runningAppProcesses?.any { it.processName == "com.ky.easyback:bg" } == true)
            NavHostFragment.isAccelerating = true

        // 判断网络
        var isNetAvailable = false
        val connectManager = MyApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectManager.let {
            val info = it.activeNetworkInfo
            if (info != null && info.isAvailable) {
                isNetAvailable = true
            } else {
                val wifi = it.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                wifi?.let { item ->
                    if (item.isAvailable)
                        isNetAvailable = true
                }
            }
        }
        // Offline, each flow's first() reads the current stored value once. The description is
        // passed as null, so the dialog centers its default text.
        if(!isNetAvailable) {
            AppUtils.launch({
                val ds = AppConfig.getDataStore2(MyApplication.getAppContext()).data
                val latestVersion = StringPrefFlow(ds, "data_store_latest_version").first()
                val updateUrl = StringPrefFlow(ds, "data_store_upgrade_url").first()
                val isForceUpgrade = IntPrefFlow(ds, "data_store_is_force").first()
                val privacyUpgrade = StringPrefFlow(ds, "data_store_privacy_upgrade").first()
                showUpdateDialog(latestVersion, updateUrl, isForceUpgrade, privacyUpgrade, null)
            })
        }

        // The observer is given this activity, so upgrade results reach the UI through it.
        viewModel.upgradeResult.observe(this, MainUpgradeObserver(this))

        // Shows the first tab at start by going through the nav bar listener.
        selectTab(selectedTab)
    }

    /**
     * Back pops the fragment back stack if it has entries. Otherwise it opens the home screen
     * instead of finishing, so the activity and its tabs stay alive.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
                return true
            }
            val home = Intent(Intent.ACTION_MAIN)
            home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }
}
