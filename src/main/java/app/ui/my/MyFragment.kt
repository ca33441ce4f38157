/*
 * Builds the account screen: onActivityCreated attaches a click listener to each row of the
 * layout, hides some rows for certain channel names, and shows either the logged-in user's data or
 * logged-out labels. Bus events drive the screen. Login events and the "updateuserinfoevent" type
 * call refreshUserInfo, while logout resets the labels and posts a Marker. The "pingcompleteevent"
 * type finds the device's first non-loopback IPv4 address and launches a ping report.
 * refreshUserInfo fetches the user inside AppUtils.launch, stores it in User, posts a Placeholder
 * and then updates the views on the main dispatcher. onCreate must run before anything reads
 * mainActivity, because it sets that field by casting the host activity.
 */
package app.ui.my

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseFragment
import app.config.AppConfig
import app.model.Marker
import app.model.Placeholder
import app.model.TypeHolder
import app.net.ApiService
import app.util2.DeviceManager
import com.ky.easyback.R
import com.ky.easyback.model.User
import com.ky.easyback.model.UserEventLogin
import com.ky.easyback.model.UserEventLogout
import com.ky.easyback.ui.main.MainActivity
import app.common.AppUtils
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFragment : BaseFragment() {
    private val TAG = MyFragment::class.java.simpleName
    /**
     * Set only in onCreate, so reading it earlier throws UninitializedPropertyAccessException, and
     * the cast there throws if the host is not a MainActivity.
     */
    lateinit var mainActivity: MainActivity
    companion object {
        const val FLAG_NONE = 0
    }

    override fun getLayoutId(): Int = R.layout.main_my_new

    override fun shouldRegisterEventBus(): Boolean = true
    @SuppressLint("ResourceType")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
                // EventBus throws if the same subscriber registers twice, so the isRegistered
                // check keeps a repeated onActivityCreated from failing.
                if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        requireView().findViewById<AppCompatImageView>(R.id.iv_vip_flag).setOnClickListener(EmptyClickListener(this))
        // When channelName is "xiaomi_1" the route row is gone; its listener is still attached
        // below, but a GONE view cannot be tapped.
        if(AppConfig.channelName == "xiaomi_1"){
            requireView().findViewById<ConstraintLayout>(R.id.cl_route).visibility = View.GONE
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_vip_bg)
            .setOnClickListener(FragmentLoginClickListener(this))
        requireView().findViewById<ConstraintLayout>(R.id.cl_upload_file)
            .setOnClickListener(StartMainClickListener(this))

        requireView().findViewById<ConstraintLayout>(R.id.cl_member_order).setOnClickListener(FragmentOrderRecordClickListener(this))
        requireView().findViewById<ConstraintLayout>(R.id.cl_about_us).setOnClickListener(FragmentAboutClickListener(this))
        requireView().findViewById<ConstraintLayout>(R.id.cl_contact_us).setOnClickListener(ContactUsClickListener(this))
        // Same pattern for the change-password row when channelName is "huawei_1".
        if(AppConfig.channelName == "huawei_1"){
            requireView().findViewById<ConstraintLayout>(R.id.cl_change_pw).visibility = View.GONE
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_change_pw).setOnClickListener(FragmentResetPsdClickListener(this))
        requireView().findViewById<ConstraintLayout>(R.id.cl_route)
            .setOnClickListener(RoutePopClickListener(this))
        requireView().findViewById<ConstraintLayout>(R.id.cl_logoff)
            .setOnClickListener(LogOffClickListener(this))

        requireView().findViewById<ConstraintLayout>(R.id.cl_msg).setOnClickListener(FragmentSwitchStateClickListener(this))
        requireView().findViewById<TextView>(R.id.cl_logout).setOnClickListener(FragmentLogoutClickListener(this))
        // A non-empty login token counts as logged in; otherwise the labels are set exactly as
        // onUserLogout sets them.
        if (User.getLoginToken().isNotEmpty()) {
            refreshUserInfo()
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_username).text = "未登录"
            requireView().findViewById<AppCompatTextView>(R.id.tv_vip_time).text = "点击登录"
            requireView().findViewById<AppCompatImageView>(R.id.iv_flag).visibility = View.GONE
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity = activity as MainActivity
    }
    /**
     * Returns null once the view is destroyed, since view is then null.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TypeHolder) {
        if (event.type == "pingcompleteevent") {
            Log.i("myfragment", "recevice")
            // ThreadMode.MAIN delivers this handler on the main thread, so the OAID lookup and the
            // interface scan run there before the report is launched.
            var OAID = DeviceManager.getOaidBlocking()
            // Kept as the result when no non-loopback IPv4 address exists or the scan throws
            // SocketException.
            var IP = "127.0.0.1"
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                search@ while (interfaces.hasMoreElements()) {
                    val networkInterface = interfaces.nextElement()
                    val addresses = networkInterface.inetAddresses
                    while (addresses.hasMoreElements()) {
                        val address = addresses.nextElement()
                        if (address is Inet4Address && !address.isLoopbackAddress) {
                            // 找到 IPv4 地址，不是 127.0.0.1
                            IP = address.hostAddress
                            break@search
                        }
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            // The report is built with the OAID, the chosen IP and an empty list.
            AppUtils.launch({ PingReportAction(OAID, IP, arrayListOf())() }, PingLogErrorCoroutine(null) as suspend (Exception) -> Unit)
        } else if (event.type == "updateuserinfoevent") {
            refreshUserInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLogin(event: UserEventLogin) {
        Log.i(TAG, "onUserLogin")

        refreshUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLogout(event: UserEventLogout) {
        requireView().findViewById<AppCompatTextView>(R.id.tv_username).text = "未登录"
        requireView().findViewById<AppCompatTextView>(R.id.tv_vip_time).text = "点击登录"
        requireView().findViewById<AppCompatImageView>(R.id.iv_flag).visibility = View.GONE

        // Posted only after the labels and flag icon are reset.
        EventBus.getDefault().post(Marker());
    }

    fun refreshUserInfo() {
        AppUtils.launch({
            val service = ApiService.getService()
            var OAID = DeviceManager.getOaidBlocking()
            // A null OAID is sent as "??" rather than skipping the request.
            val userInfoResponse = service.getUserInfo(OAID?:"??")
            // Null response data ends the block before User or any view is touched.
            val userInfo = userInfoResponse.data ?: return@launch
            User.setUser(userInfo)

            User.setOrgId(userInfo?.org?.id!!)
            EventBus.getDefault().post(Placeholder());
            // The request may finish after the fragment is detached, so the isAdded/view check
            // prevents requireView from throwing IllegalStateException.
            GlobalScope.launch(Dispatchers.Main) {
                if (!isAdded || view == null) return@launch
                var remaining =
                    resources.getString(R.string.mine_vip_expire_date, userInfo.user_resource?.expired_at)
                    requireView().findViewById<AppCompatTextView>(R.id.tv_vip_time).text = remaining
                    requireView().findViewById<AppCompatImageView>(R.id.iv_flag).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_username)?.apply {
                    // The username label shows the numeric user id.
                    text = userInfo.id.toString()
                }
            }
        }, {
            // The second lambda fills the same views from the User already stored, without the
            // flag icon.
            if (!isAdded || view == null) return@launch
            val user = User.getUser()
            val remaining =
                resources.getString(R.string.mine_vip_expire_date, user.user_resource?.expired_at)
            requireView().findViewById<AppCompatTextView>(R.id.tv_vip_time).text = remaining
            requireView().findViewById<TextView>(R.id.tv_username)?.apply {
                text = user.id.toString()
            }
        })

    }
}
