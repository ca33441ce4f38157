/*
 * Runs the home screen for starting and stopping the VPN speed-up, with its connection stats,
 * global/auto route choice, ad banner and app shortcuts. onCreate sets up the coroutine job and
 * the host MainActivity, and onActivityCreated then wires the views and click handlers, registers
 * the VPN status receiver, starts the network loads and subscribes to the view model's LiveData.
 * VPN consent comes back through onActivityResult, which starts SimpleVpnService with the route
 * chosen by applyRoutePops. The service reports back through package-prefixed broadcasts, whose
 * handler updates the UI and the companion flags isAccelerating and hasStartError. onDestroy
 * unregisters that receiver and cancels the job.
 */
package com.ky.easyback.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.base.BaseVmFragment
import app.base.fetchUserInfo
import app.base.FetchUserInfoErrorHandler
import app.config.AppConfig
import app.dialog.BackgroundUtils
import app.home.AdsObserver
import app.home.AppListObserver
import app.home.AppSlot1ClickListener
import app.home.AppSlot2ClickListener
import app.home.AppSlot4ClickListener
import app.home.AppSlot5ClickListener
import app.home.AutoModeClick
import app.home.FragmentHolder
import app.home.BindDeviceFailObserver
import app.home.BindDeviceSuccessObserver
import app.home.CompareAppsErrorCoroutine
import app.home.CompareAppsLambda
import app.home.FirstAppClick
import app.home.FloatingAdClick
import app.home.GetAdsErrorCoroutine
import app.home.GetAdsLambda
import app.home.GetShareInfoLambda
import app.home.GetUnreadLambda
import app.home.GlobalModeClick
import app.home.ServiceTabAltClickListener
import app.home.HideFloatingAdClick
import app.home.IndexViewModel
import app.home.localAuthorize
import app.home.MessageClickListener
import app.home.PreJudgeClickListener
import app.home.NavRefreshObserver
import app.home.showRecommendApp
import app.home.ShareDialogClick
import app.home.ShareInfoErrorCoroutine
import app.home.ShareInfoObserver
import app.home.SpeedNavClickListener
import app.home.ThirdAppClick
import app.home.UnreadErrorCoroutine
import app.home.ServiceTabClickListener
import app.home.UserIdObserver
import app.home.UserInfoFailObserver
import app.home.UserInfoObserver
import app.model.TypeHolder
import app.common.AppUtils
import app.util2.ExceptionUploadJob
import app.util2.RoundedCornersTransformation
import app.util2.StatusBarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.model.AdsItem
import com.ky.easyback.model.AppBean
import com.ky.easyback.model.User
import com.ky.easyback.model.UserEventLogin
import com.ky.easyback.model.UserEventLogout
import com.ky.easyback.service.SimpleVpnService
import com.ky.easyback.ui.login.LoginActivity
import com.ky.easyback.ui.main.MainActivity
import com.ky.easyback.ui.my.MyActivity
import com.ky.easyback.ui.register.NewRegisterActivity
import com.ky.easyback.ui.web.CommonH5Activity
import com.ky.easyback.util.LogCatNew
import com.ky.easyback.widget.MediumBoldTextView
import com.superluo.textbannerlibrary.TextBannerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.CoroutineContext

class NavHostFragment : BaseVmFragment<IndexViewModel>(), CoroutineScope {
    @JvmField var adsItem: AdsItem? = null

    /**
     * Coroutines launched from this fragment run on the main thread and are tied to job, so
     * reading this before onCreate assigns job throws UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Created in onCreate and cancelled in onDestroy, which stops the appsFlow collector and the
     * other coroutines launched in onActivityCreated.
     */
    lateinit var job: Job
    /**
     * Request code for a prompt screen whose OK result makes onActivityResult fetch the unread
     * count.
     */
    private val promptRequestCode: Int = 1
    /**
     * Request code for the VPN consent screen, whose OK result makes onActivityResult start
     * SimpleVpnService.
     */
    private val vpnRequestCode: Int = 2
    /**
     * Set in onCreate from the host activity, and used for dialogs, navigation, the installed-app
     * lookup and appsFlow.
     */
    @JvmField var mainActivity: MainActivity? = null

    companion object {
        /**
         * These flags live in the companion, so they keep their values across fragment instances.
         * onActivityCreated recomputes isAccelerating from the service's traffic stats, and the
         * broadcast receiver and showSpeedSuccess keep both flags updated.
         */
        @JvmField var isAccelerating: Boolean = false
        @JvmField var hasStartError: Boolean = false

        @JvmField var speedMode = 1

        /**
         * Shows a dialog with an empty message, then sends one {name, feature_code} JSON object
         * per installed app to CompareAppsLambda. For example, an entry "Maps" -> "com.x.maps"
         * becomes {"name":"Maps","feature_code":"com.x.maps"}. If mainActivity is null, an empty
         * array is still submitted.
         */
        fun submitAppList(fragment: NavHostFragment) {
            fragment.mainActivity?.showDialog2("")
            val test = JsonArray()
            // 收集所有应用的信息
            fragment.mainActivity?.let { activity ->
                val packageMap = AppUtils.getAppPackageMap(activity)
                // map is used only for its side effect of appending each entry to test, and its
                // result is discarded.
                packageMap.map { (appName, packageName) ->
                    val app = JsonObject()
                    app.addProperty("name", appName)
                    app.addProperty("feature_code", packageName)
                    test.add(app)
                }
            }

            // Failures while comparing go to CompareAppsErrorCoroutine, which gets the same view
            // model.
            AppUtils.launch(
                CompareAppsLambda(test, fragment.viewModel),
                CompareAppsErrorCoroutine(fragment.viewModel, null) as suspend (Exception) -> Unit
            )
        }

        /**
         * VpnService.prepare returns null when consent has already been granted. In that case
         * onActivityResult is called directly with RESULT_OK, so both paths end by starting
         * SimpleVpnService.
         */
        fun requestVpnPermission(fragment: NavHostFragment) {
            val prepareIntent = VpnService.prepare(fragment.activity)
            if (prepareIntent != null) {
                fragment.startActivityForResult(prepareIntent, fragment.vpnRequestCode)
            } else {
                fragment.onActivityResult(fragment.vpnRequestCode, Activity.RESULT_OK, null)
            }
        }
    }

    @JvmField var adsList: MutableList<AdsItem> = ArrayList()
    /**
     * Logs the banner click to both analytics calls, then acts on item.type. Type 1 opens the url
     * in CommonH5Activity, type 2 hands the url to any app that can view it, and type 3 navigates
     * inside the app. A null or any other type only logs.
     */
    fun onAdsItemClick(item: AdsItem?) {
        activity?.let {
            AppUtils.trackEvent(
                it,
                "advbanner-button",
            )
        }
        activity?.let {
            AppUtils.logEvent(it, mapOf(
                "eventCategory" to "advbanner-button",
                "eventAction" to item?.id.toString(),
                "value" to item?.id.toString()
            ))
        }
        // A null item gives a null type, which matches no branch, so a null item never reaches the
        // !! below.
        var type = item?.type

        when(type) {
            1->{
                // 处理 1 类型的广告点击事件

                val mainIntent = Intent(context, CommonH5Activity::class.java)
                mainIntent.putExtra("url", item?.url)
                startActivity(mainIntent)

            }
            2->{
                // 处理 2 类型的广告点击事件
                val uri = Uri.parse(item?.url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            3->{
                // 处理 3 类型的广告点击事件

                val actList = item?.place!!.split(":")
                val act = actList[0]
                when(act){
                    "G01"->mainActivity?.openActivity(LoginActivity::class.java)
                    "R01"->mainActivity?.openActivity(NewRegisterActivity::class.java)
                    "W01"->mainActivity?.openActivity(MyActivity::class.java)
                    "F01"->run{}
                    "V01"->mainActivity?.selectTab(1)
                }
            }
        }
    }

    /**
     * Without a login token the user is sent to login. Without an active speed-up only a toast is
     * shown. Otherwise the app is checked against the installed package map and then started
     * through its launch intent.
     */
    fun launchApp(bean: AppBean?) {
        val len = User.getLoginToken().length
        if (len == 0) {
            mainActivity?.openActivity(LoginActivity::class.java)
            return
        }
        if (isAccelerating) {
            // The result is null when mainActivity is null, so only an explicit false shows the
            // not-installed toast and returns.
            val isExits = mainActivity?.let {
                AppUtils.getAppPackageMap(it).values.any { value -> value == bean?.package_name }
            }
            
            if (isExits == false) {
                val string = resources.getString(R.string.toast_nav_install_into)
                AppUtils.showToast(string)
                return
            }
            
            if (bean != null) {
                try {
                    val packageName = bean.package_name
                    if (packageName != null) {
                        // 获取应用的启动Intent
                        val launchIntent: Intent? = mainActivity?.packageManager?.getLaunchIntentForPackage(packageName)

                        // 启动应用
                        startActivity(launchIntent)
                    }
                } catch (e: NullPointerException) {
                    // A NullPointerException raised while getting or starting the launch intent is
                    // reported as a start-failure toast and not rethrown.
                    val string = resources.getString(R.string.toast_nav_start_app)
                    AppUtils.showToast(string)
                }
            }

        } else {
            val string = resources.getString(R.string.toast_nav_speed_into)
            AppUtils.showToast(string)
        }

    }

    /**
     * Handles the broadcasts registered in onActivityCreated, whose actions are the app's package
     * name plus a suffix. It ignores broadcasts that arrive without a context. It reads the views
     * through requireView(), so it needs this fragment's view to exist when a broadcast arrives.
     */
    private val vpnBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?)
        {
            val packageName = context?.packageName ?: return
            val user: User = User.getUser()
            when (intent?.action) {
                "$packageName.vpn_stopped" -> {
                    // The stop toast appears only if a speed-up was in progress, and both flags
                    // are then cleared so the next start begins from a clean state.
                    if (isAccelerating) {
                        AppUtils.showToast(resources.getString(R.string.nav_host_accelerate_stop))
                    }
                    hasStartError = false
                    isAccelerating = false
                    // 切换<-stop到start
                    requireView().findViewById<AppCompatImageView>(R.id.iv_speed_route).visibility =
                        View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.tv_speed_state).text =
                        "点击加速"
                    requireView().findViewById<MediumBoldTextView>(R.id.tv_complex).text = "0"
                    requireView().findViewById<MediumBoldTextView>(R.id.tv_rtt).text = "0"
                    requireView().findViewById<MediumBoldTextView>(R.id.tv_loss).text = "0"
                }

                "$packageName.vpn_started" -> {
                    // showSpeedSuccess sets isAccelerating and clears hasStartError before the
                    // success is logged to analytics.
                    AppUtils.showToast(resources.getString(R.string.nav_host_accelerate_success))
                    showSpeedSuccess()
                    activity?.let {
                        AppUtils.trackEvent(
                            it, "speed-outcome",
                            mapOf("outcome" to "success")
                        )
                    }
                    activity?.let {
                        AppUtils.logEvent(
                            it, mapOf(
                                "eventCategory" to "speed-outcome",
                                "userId" to user.id.toString(),
                                "eventAction" to  "success"
                            )
                        )
                    }
                }

                "$packageName.vpn_start_err" -> {
                    // Setting hasStartError keeps onActivityCreated from showing the success UI
                    // even if the service still reports itself running.
                    hasStartError = true
                    val msg = intent.getStringExtra("message")
                    // The analytics action carries the error code. For example, code 7 is logged
                    // as "fail_7", and a missing code is logged as "fail_0".
                    val code = intent.getIntExtra("code", 0) ?: 0
                    // The error message, or an empty string if none was sent, is uploaded on a
                    // background job while the toast shows the raw message.
                    AppUtils.launch({ ExceptionUploadJob(msg ?: "").run() })
                    AppUtils.showToast(msg.toString())
                    activity?.let {
                        AppUtils.trackEvent(
                            it, "speed-outcome",
                            mapOf("outcome" to "fail")
                        )
                    }
                    activity?.let {
                        AppUtils.logEvent(
                            it, mapOf(
                                "eventCategory" to "speed-outcome",
                                "userId" to user.id.toString(),
                                "eventAction" to  "fail_$code"
                            )
                        )
                    }

                    // This only restores the start label and hides the route image. The stats text
                    // keeps its last values.
                    resetSpeedButton()
                }

                "$packageName.vpn_ping" -> {
                    // 处理PING 值
                    val ups = intent.getStringExtra("loss_rtt")?.split("_")
                    requireView().findViewById<MediumBoldTextView>(R.id.tv_complex).text =
                        (130..150).random().toString()
                    requireView().findViewById<MediumBoldTextView>(R.id.tv_loss).text =
                        if (ups == null) "0" else ups[0] ?: "0"
                    requireView().findViewById<MediumBoldTextView>(R.id.tv_rtt).text =
                        if (ups == null) "20" else ups[1] ?: "20"
                }
            }
        }
    }

    /**
     * Marks the speed-up as running and switches the panel to its running state with a visible
     * route image and seeded stats. Those are a random tv_complex from 130 to 150, a random RTT
     * from 30 to 50 and a loss of 0, which later vpn_ping broadcasts overwrite.
     */
    fun showSpeedSuccess() {
        isAccelerating = true
        hasStartError = false

        requireView().findViewById<AppCompatImageView>(R.id.iv_speed_route).visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tv_speed_state).text = "回国成功"
        requireView().findViewById<MediumBoldTextView>(R.id.tv_complex).text =
            (130..150).random().toString()
        requireView().findViewById<MediumBoldTextView>(R.id.tv_rtt).text =
            (30..50).random().toString()
        requireView().findViewById<MediumBoldTextView>(R.id.tv_loss).text = "0"
    }

    /**
     * Undoes the visible part of startSpeedUp, used when the start fails or the VPN consent is
     * cancelled.
     */
    fun resetSpeedButton() {
        requireView().findViewById<AppCompatTextView>(R.id.tv_speed_state).text = "点击加速"
        requireView().findViewById<AppCompatImageView>(R.id.iv_speed_route)
            .setVisibility(View.GONE)
    }

    /**
     * Logs the button press, shows the route image and blanks the state label while work is in
     * progress, then refreshes the user info. This method does not start the VPN itself, and
     * failures from fetchUserInfo go to FetchUserInfoErrorHandler.
     */
    fun startSpeedUp() {
        val user: User = User.getUser()
        activity?.let {
            AppUtils.trackEvent(
                it,
                "speed-button",
            )
        }
        activity?.let {
            AppUtils.logEvent(
                it, mapOf(
                    "eventCategory" to "speed-button",
                    "eventAction" to "default",
                    "userId" to user.id.toString()
                )
            )
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_speed_route)
            .setVisibility(View.VISIBLE)
        requireView().findViewById<AppCompatTextView>(R.id.tv_speed_state).text = ""

        LogCatNew.printLog("speed front get user info")
        AppUtils.launch(
            { fetchUserInfo(viewModel) },
            FetchUserInfoErrorHandler(viewModel, null) as suspend (Exception) -> Unit
        )
    }


    /*
    * 检查应用列表的全局和自动模式，变换隧道
    * */
    fun applyRoutePops() {
        // Once any matching item has is_select set, default items can no longer override
        // currentTag. Among several selected items, the last one wins.
        var hasSelected = false
        // Only items whose mode matches the selected tab are used: mode 1 with tv_global and mode
        // 2 with tv_auto. For example, with global selected and items [A mode 1 default, B mode 1
        // selected], currentTag becomes A and then B. With [B selected, A default] it stays B.
        AppConfig.routePops?.forEach { item ->
            if (requireView().findViewById<AppCompatTextView>(R.id.tv_global).isSelected && item.mode == 1) {
                // 先取默认隧道，已选隧道再覆盖
                if (item.is_default == 1 && !hasSelected) {
                    AppConfig.currentTag = item.app_id.toString()
                }
                if (item.is_select) {
                    hasSelected = true
                    AppConfig.currentTag = item.app_id.toString()
                    // return@forEach only ends work on the current item, skipping its debug log,
                    // and the remaining items are still examined.
                    return@forEach
                }
            } else if (requireView().findViewById<AppCompatTextView>(R.id.tv_auto).isSelected && item.mode == 2) {
                if (item.is_default == 1 && !hasSelected) {
                    AppConfig.currentTag = item.app_id.toString()
                }
                if (item.is_select) {
                    hasSelected = true
                    AppConfig.currentTag = item.app_id.toString()
                    return@forEach
                }
            }
            // Logs the tag as it stands after each item that isn't a selected match.
            AppUtils.debugTag("globalid:${AppConfig.currentTag}")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The receiver uses RECEIVER_NOT_EXPORTED, so only broadcasts from this app reach it. It
        // stays registered until onDestroy, not onDestroyView.
        activity?.packageName?.let {
            val vpnFilter = IntentFilter()
            vpnFilter.addAction("$it.vpn_stopped")
            vpnFilter.addAction("$it.vpn_started")
            vpnFilter.addAction("$it.vpn_start_err")
            vpnFilter.addAction("$it.vpn_traffic_update")
            vpnFilter.addAction("$it.vpn_ping")
            activity?.let { act ->
                ContextCompat.registerReceiver(
                    act,
                    vpnBroadcastReceiver,
                    vpnFilter,
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
            }
        }

        mainActivity?.let { StatusBarUtils.setDarkStatusIcon(it, false) }

        BackgroundUtils.setRoundBackground(
            requireView().findViewById(R.id.cl_quick_into),
            "#EDEFF2",
            30f
        )
        BackgroundUtils.setRoundBackground(
            requireView().findViewById(R.id.cl_state),
            "#FFFFFF",
            36f
        )

        BackgroundUtils.setRoundBackground(
            requireView().findViewById(R.id.tv_global),
            "#0EA3FC",
            32f
        )

        // Global mode starts selected. applyRoutePops reads this selection, so it must be set
        // before that call.
        requireView().findViewById<AppCompatTextView>(R.id.tv_auto).setTextColor(Color.parseColor("#767676"))
        requireView().findViewById<AppCompatTextView>(R.id.tv_global).setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<AppCompatTextView>(R.id.tv_global).setSelected(true)
        requireView().findViewById<AppCompatTextView>(R.id.tv_auto).setSelected(false)

        // Each stat number gets a vertical gradient from y=0 down to the text size, and CLAMP
        // repeats the end colours beyond that span.
        requireView().findViewById<MediumBoldTextView>(R.id.tv_complex).paint.shader =
            LinearGradient(
                0f, 0f, 0f,
                requireView().findViewById<MediumBoldTextView>(R.id.tv_complex).paint.textSize,
                Color.parseColor("#0EBFFC"), Color.parseColor("#1345BB"), Shader.TileMode.CLAMP
            )
        requireView().findViewById<MediumBoldTextView>(R.id.tv_loss).paint.shader =
            LinearGradient(
                0f, 0f, 0f,
                requireView().findViewById<MediumBoldTextView>(R.id.tv_loss).paint.textSize,
                Color.parseColor("#0EBFFC"), Color.parseColor("#1345BB"), Shader.TileMode.CLAMP
            )
        requireView().findViewById<MediumBoldTextView>(R.id.tv_rtt).paint.shader =
            LinearGradient(
                0f, 0f, 0f,
                requireView().findViewById<MediumBoldTextView>(R.id.tv_rtt).paint.textSize,
                Color.parseColor("#0EBFFC"), Color.parseColor("#1345BB"), Shader.TileMode.CLAMP
            )

        // Sets AppConfig.currentTag from the default global-mode route before anything can start
        // the VPN.
        applyRoutePops()

        requireView().findViewById<AppCompatImageView>(R.id.iv_floating_close)?.setOnClickListener(HideFloatingAdClick(this))
        requireView().findViewById<AppCompatImageView>(R.id.iv_floating)?.setOnClickListener(FloatingAdClick(this))
        requireView().findViewById<AppCompatTextView>(R.id.tv_user_id).setOnClickListener(ServiceTabClickListener(this))
        requireView().findViewById<AppCompatImageView>(R.id.iv_head_arrow).setOnClickListener(ServiceTabAltClickListener(this))
        requireView().findViewById<AppCompatImageView>(R.id.iv_message).setOnClickListener(MessageClickListener(this))
        requireView().findViewById<AppCompatTextView>(R.id.tv_global).setOnClickListener(GlobalModeClick(this))
        requireView().findViewById<AppCompatTextView>(R.id.tv_auto).setOnClickListener(AutoModeClick(this))
        requireView().findViewById<AppCompatImageView>(R.id.iv_share).setOnClickListener(ShareDialogClick(this))
        requireView().findViewById<AppCompatImageView>(R.id.iv_app1).setOnClickListener(FirstAppClick(this))
        requireView().findViewById<AppCompatImageView>(R.id.iv_app2).setOnClickListener(AppSlot1ClickListener(this))
        requireView().findViewById<AppCompatImageView>(R.id.iv_app3).setOnClickListener(AppSlot2ClickListener(this))
        requireView().findViewById<AppCompatImageView>(R.id.iv_app4).setOnClickListener(ThirdAppClick(this))
        requireView().findViewById<AppCompatImageView>(R.id.iv_app5).setOnClickListener(AppSlot4ClickListener(this))
        requireView().findViewById<AppCompatImageView>(R.id.iv_app6).setOnClickListener(AppSlot5ClickListener(this))
        requireView().findViewById<AppCompatImageView>(R.id.iv_app_more)
            .setOnClickListener(SpeedNavClickListener(this))
        // Clicks on the speed button are throttled to one per 1000 ms, so fast double taps don't
        // start two attempts.
        requireView().findViewById<AppCompatImageView>(R.id.iv_speed_bg).let { AppUtils.throttleClick(it, 1000, PreJudgeClickListener(this)) }

        requireView().findViewById<TextBannerView>(R.id.tbv_banner_name).setItemOnClickListener(FragmentHolder(this))
        // The stats are read a second time if the first read returns null. The speed-up counts as
        // running only if stats exist and report isRunning.
        var stats = SimpleVpnService.fetchTrafficStats()
        if (stats == null) {
            // 第一次取不到时再取一次
            stats = SimpleVpnService.fetchTrafficStats()
        }
        isAccelerating = stats != null && stats.isRunning
        // isAccelerating has just been refreshed from the service, so this check sees the current
        // state.
        if (isAccelerating && !hasStartError) {
            showSpeedSuccess()
        }
        AppUtils.launch(
            GetAdsLambda(viewModel),
            GetAdsErrorCoroutine(null) as suspend (Exception) -> Unit
        )

        // Both coroutines run on the main thread in this fragment's scope and are cancelled with
        // job in onDestroy.
        launch { showRecommendApp() }
        launch { localAuthorize() }

        // A non-empty login token counts as logged in. Guests skip the share-info and user-info
        // requests and see the guest ID text.
        val len = User.getLoginToken().length
        if (len > 0) {
            AppUtils.launch(
                GetShareInfoLambda(viewModel),
                ShareInfoErrorCoroutine(null) as suspend (Exception) -> Unit,
            )

            viewModel.updateUserInfo()
        } else {
            val string = resources.getString(R.string.infoGuestId)
            requireView().findViewById<AppCompatTextView>(R.id.tv_user_id).text = string
        }

        viewModel.shareInfoLive.observe(viewLifecycleOwner, ShareInfoObserver(this))
        // The route image starts hidden whatever the speed-up state is. Disk caching is turned off
        // for this local drawable.
        requireView().findViewById<AppCompatImageView>(R.id.iv_speed_route).visibility = View.GONE
        requireContext().let {
            Glide.with(it)
                .load(R.drawable.ic_speed_route_bg)
                .transform(CenterCrop(), RoundedCornersTransformation(it, 10f))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(requireView().findViewById<AppCompatImageView>(R.id.iv_speed_route))
        }

        // Every observer uses viewLifecycleOwner, so each one is removed when the view is
        // destroyed and a recreated view registers fresh ones.
        viewModel.adsLive.observe(viewLifecycleOwner, AdsObserver(this))

        // These observers use the view lifecycle as owner. They stay active until this
        // fragment's view is destroyed.
        viewModel.userLive.observe(viewLifecycleOwner, UserIdObserver(this))

        viewModel.modelLive.observe(
            viewLifecycleOwner,
            BindDeviceSuccessObserver(this)
        )

        viewModel.messageLive.observe(
            viewLifecycleOwner,
            BindDeviceFailObserver(this)
        )

        viewModel.userLiveData.observe(
            viewLifecycleOwner,
            UserInfoObserver(this)
        )

        viewModel.messageLiveData.observe(
            viewLifecycleOwner,
            UserInfoFailObserver(this)
        )

        viewModel.appsLive.observe(viewLifecycleOwner, AppListObserver(this))



        viewModel.compareLive.observe(viewLifecycleOwner, NavRefreshObserver(this))


        // Each list emitted by appsFlow fills up to six shortcut icons in order, and the unused
        // slots are hidden. For example, a 3-item list shows iv_app1 to iv_app3 with round logos
        // and hides iv_app4 to iv_app6.
        launch {
            mainActivity?.appsFlow?.collect {
                if (it.size > 0) {
                    requireView().findViewById<AppCompatImageView>(R.id.iv_app1).visibility = View.VISIBLE
                    // Glide is given the application context, so the load isn't tied to this
                    // fragment's lifecycle.
                    Glide.with(MyApplication.getAppContext()).load(it[0].logo).apply(
                        RequestOptions().transform(
                            CircleCrop()
                        )
                    ).into(requireView().findViewById(R.id.iv_app1))
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.iv_app1).visibility = View.GONE
                }

                if (it.size > 1) {
                    requireView().findViewById<AppCompatImageView>(R.id.iv_app2).visibility = View.VISIBLE
                    Glide.with(MyApplication.getAppContext()).load(it[1].logo).apply(
                        RequestOptions().transform(
                            CircleCrop()
                        )
                    ).into(requireView().findViewById(R.id.iv_app2))
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.iv_app2).visibility = View.GONE
                }

                if (it.size > 2) {
                    requireView().findViewById<AppCompatImageView>(R.id.iv_app3).visibility = View.VISIBLE
                    Glide.with(MyApplication.getAppContext()).load(it[2].logo).apply(
                        RequestOptions().transform(
                            CircleCrop()
                        )
                    ).into(requireView().findViewById(R.id.iv_app3))
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.iv_app3).visibility = View.GONE
                }

                if (it.size > 3) {
                    requireView().findViewById<AppCompatImageView>(R.id.iv_app4).visibility = View.VISIBLE
                    Glide.with(MyApplication.getAppContext()).load(it[3].logo).apply(
                        RequestOptions().transform(
                            CircleCrop()
                        )
                    ).into(requireView().findViewById(R.id.iv_app4))
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.iv_app4).visibility = View.GONE
                }

                if (it.size > 4) {
                    requireView().findViewById<AppCompatImageView>(R.id.iv_app5).visibility = View.VISIBLE
                    Glide.with(MyApplication.getAppContext()).load(it[4].logo).apply(
                        RequestOptions().transform(
                            CircleCrop()
                        )
                    ).into(requireView().findViewById(R.id.iv_app5))
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.iv_app5).visibility = View.GONE
                }

                if (it.size > 5) {
                    requireView().findViewById<AppCompatImageView>(R.id.iv_app6).visibility = View.VISIBLE
                    Glide.with(MyApplication.getAppContext()).load(it[5].logo).apply(
                        RequestOptions().transform(
                            CircleCrop()
                        )
                    ).into(requireView().findViewById(R.id.iv_app6))
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.iv_app6).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Handles both results started by this fragment. requestVpnPermission also calls it directly
     * with RESULT_OK when consent was already granted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppUtils.debugTag("requestCode:$requestCode resultCode:$resultCode")
        if (requestCode == promptRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                AppUtils.launch(GetUnreadLambda(viewModel), UnreadErrorCoroutine(null) as suspend (Exception) -> Unit)
            }
        } else if (requestCode == vpnRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // This dated log path inside the app's external files dir is used only when
                // LogCatNew has no log file of its own.
                val filePath = MyApplication.getAppContext()
                    .getExternalFilesDir("log/logcat")!!.absolutePath + "/GoLog_" +
                        SimpleDateFormat("yyyyMMdd").format(Date()) +
                        ".log"
                val serviceIntent = Intent(getActivity(), SimpleVpnService::class.java)
                // The route tag chosen by applyRoutePops and the user's credentials are passed as
                // extras, so they must be current before consent completes.
                serviceIntent.putExtra("appId", AppConfig.currentTag)
                serviceIntent.putExtra(
                    "authCodeId",
                    User.getUser().authCodeId
                )
                serviceIntent.putExtra("baseUrl", "https://backend.service.example")
                serviceIntent.putExtra("dnsServer", "relay.service.example:15353")
                serviceIntent.putExtra("routeApi", "http://relay.service.example/")
                serviceIntent.putExtra("token", User.getLoginToken())
                serviceIntent.putExtra("orgId", User.getOrgId())
                serviceIntent.putExtra("logfile", LogCatNew.logFile?.path?:filePath)
                getActivity()?.startService(serviceIntent)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // 刷新按钮状态
                resetSpeedButton()
            }
        }
    }

    override fun getViewModelClass(): Class<IndexViewModel> {
        return IndexViewModel::class.java
    }

    /**
     * The host must be a MainActivity, because both casts throw otherwise. job is created here,
     * before any coroutine is launched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparentStatusBar(context as MainActivity, null)
        job = Job()
        mainActivity = activity as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The AutoSize density conversion is applied before inflating so that the layout's
        // dimensions use the adapted density.
        AutoSizeCompat.autoConvertDensityOfGlobal(container?.resources)
        return inflater.inflate(R.layout.fragment_nav_host, container, false)
    }

    override fun onDestroy() {
        // unregisterReceiver throws IllegalArgumentException if the receiver was never registered,
        // for example when the activity or package name was missing, so that case is ignored.
        try {
            activity?.unregisterReceiver(vpnBroadcastReceiver)
        } catch (e: IllegalArgumentException) {
        }
        job.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Only the "updateuserinfoevent" type refreshes the user info, and other TypeHolder events are
     * ignored. It runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TypeHolder) {
        when (event.type) {
            "updateuserinfoevent" -> {
                viewModel.updateUserInfo()
            }
        }
    }

    /**
     * Runs when a fragment transaction shows or hides this fragment. Showing it restarts the
     * banner, refreshes the ID label from the stored user and logs a page view, and hiding it
     * stops the banner.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            requireView().findViewById<TextBannerView>(R.id.tbv_banner_name).startViewAnimator()
            val len = User.getLoginToken().length
            if (len > 0) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_user_id).text =
                    User.getUser().id.toString()
            } else {
                val string = resources.getString(R.string.infoGuestId)
                requireView().findViewById<AppCompatTextView>(R.id.tv_user_id).text = string
            }

            context?.let { AppUtils.trackEvent(it, "speed-number", mapOf("channel-id" to AppConfig.channelName)) }
            context?.let {
                AppUtils.logPageView(
                    it,
                    mapOf("documentTitle" to "speed-number")
                )
            }

        } else {
            requireView().findViewById<TextBannerView>(R.id.tbv_banner_name).stopViewAnimator()
        }
    }

    /**
     * The banner animation is started here and stopped in onStop, matching its own show/hide
     * handling in onHiddenChanged.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<TextBannerView>(R.id.tbv_banner_name).startViewAnimator()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<TextBannerView>(R.id.tbv_banner_name).stopViewAnimator()
    }

    /**
     * Share info is always reloaded on login, but user info is reloaded only while this fragment
     * is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLogin(event: UserEventLogin) {
        AppUtils.launch(
            GetShareInfoLambda(viewModel),
            ShareInfoErrorCoroutine(null) as suspend (Exception) -> Unit,
        )
        if (isHidden == false) viewModel.updateUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLogout(event: UserEventLogout) {
        // Sends the app-prefixed stop_vpn broadcast and switches the label to the guest ID. The
        // accelerating state is changed only when a vpn_stopped broadcast arrives.
        context?.sendBroadcast(Intent(context?.packageName + ".stop_vpn"))
        val string = resources.getString(R.string.infoGuestId)
        requireView().findViewById<AppCompatTextView>(R.id.tv_user_id).text = string
    }

    /**
     * Nothing is cached here: each call searches the current view, and it returns null when no
     * view exists.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }
}
