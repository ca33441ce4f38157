/*
 * A membership payment screen that shows the signed-in user's id, a horizontal list of pay
 * packages, payment-type radio buttons and an agreement link. Setup in onViewCreated registers
 * observers on MemberViewModel, wires click listeners to helper classes, then starts package and
 * ad loading. EventBus login and logout events, and re-showing the hidden fragment, refresh the id
 * label and reload data. paymentCallback reports the payment outcome with toasts and dismisses the
 * loading dialog that onViewCreated shows. onDestroy stops the timer task kept on PayManager's
 * shared payPal object.
 */
package app.member.pay

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.model.User
import com.ky.easyback.model.UserEventLogin
import com.ky.easyback.model.UserEventLogout
import com.ky.easyback.ui.main.MainActivity
import app.common.AppUtils
import app.config.AppConfig
import app.base.BaseVmFragment
import app.model.TypeHolder
import app.pay.PayManager
import app.pay.callback.PayCallback
import app.pay.callback.PayResult
import app.util2.SpanBuilder
import app.dialog.LinkSpan
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ky.easyback.widget.CustomRadioButton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayOptionsFragment : BaseVmFragment<MemberViewModel>() {

    /**
     * Set in onViewCreated and used to show and dismiss the loading dialog; before that it is
     * null, so the safe calls do nothing.
     */
    @JvmField
    var mainActivity: MainActivity? = null

    override fun getViewModelClass() = MemberViewModel::class.java

    override fun shouldRegisterEventBus(): Boolean = true

    /**
     * Horizontal manager built in onViewCreated and shared with the package RecyclerView.
     */
    var layoutManager: LinearLayoutManager? = null
    @JvmField
    var cardAdapter: PayPackageAdapter? = null
    @JvmField
    var pendingCount = 0

    /**
     * Login state can change while the fragment is hidden, so the id label is recomputed each time
     * it becomes visible. An empty login token counts as logged out. The same page-view events as
     * onViewCreated are logged again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (User.getLoginToken().isNotEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_user_id).text = "${User.getUser().id}"
            }else{
                requireView().findViewById<AppCompatTextView>(R.id.tv_user_id).text = resources.getString(R.string.invalid_id)
            }
            context?.let { AppUtils.trackEvent(it, "pay-number",mapOf("channel-id" to AppConfig.channelName)) }
            context?.let { c ->
                //VIP页 PV
                AppUtils.logPageView(c,mapOf("documentTitle" to "pay-number"))
            }
        }
    }

    // 2 = WeChat, 1 = Alipay
    fun updatePaymentOptions(types: List<Int>) {
        // Both buttons are hidden first, so a type missing from the list stays hidden. For a list
        // holding both 1 and 2, rb_wx is checked first and then rb_ali, so rb_ali ends up
        // selected. An empty list leaves both hidden.
        requireView().findViewById<CustomRadioButton>(R.id.rb_wx).visibility = View.GONE
        requireView().findViewById<CustomRadioButton>(R.id.rb_ali).visibility = View.GONE
        if(types.contains(2)){
            requireView().findViewById<CustomRadioButton>(R.id.rb_wx).visibility = View.VISIBLE
            requireView().findViewById<CustomRadioButton>(R.id.rb_wx).isChecked = true
        }
        if(types.contains(1)){
            requireView().findViewById<CustomRadioButton>(R.id.rb_ali).visibility = View.VISIBLE
            requireView().findViewById<CustomRadioButton>(R.id.rb_ali).isChecked = true
        }
    }

    /**
     * Shows both types and selects rb_wx as the default.
     */
    fun showPaymentOptions() {
        requireView().findViewById<CustomRadioButton>(R.id.rb_wx).visibility = View.VISIBLE
        requireView().findViewById<CustomRadioButton>(R.id.rb_ali).visibility = View.VISIBLE
        requireView().findViewById<CustomRadioButton>(R.id.rb_wx).isChecked = true
    }

    /**
     * Packages are always reloaded, but the user-info request runs only while the fragment is
     * visible. Its error handler is built with null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onUserLogin(event: UserEventLogin) {
        viewModel.loadCardTypes()
        if(!isHidden) {
            AppUtils.launch({ UserInfoUpdateRequest(viewModel).request() }, MemberUpdateUserInfoErrorContinuation(null) as suspend (Exception) -> Unit)
        }
    }

    /**
     * Resets only the id label; the package list is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onUserLogout(event: UserEventLogout) {
        requireView().findViewById<AppCompatTextView>(R.id.tv_user_id).text = resources.getString(R.string.invalid_id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_pay_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment is hosted by any other activity type.
        mainActivity = getActivity() as MainActivity
        context?.let { AppUtils.trackEvent(it, "pay-number",mapOf("channel-id" to AppConfig.channelName)) }
        // The checkbox stays visible only for one channel name and is hidden for every other
        // channel.
        if (AppConfig.channelName != "huawei_1") {
            requireView().findViewById<AppCompatCheckBox>(R.id.cb_check_pay).visibility = View.GONE
        }

        context?.let { c ->
            AppUtils.logPageView(c,mapOf("documentTitle" to "pay-number"))
        }

        // LinkMovementMethod is needed so that the click span set below receives taps.
        requireView().findViewById<AppCompatTextView>(R.id.tv_play_protocol)?.movementMethod = LinkMovementMethod.getInstance()

        // Both branches build the same grey clickable span with the same link target; only the
        // text language differs.
        requireView().findViewById<AppCompatTextView>(R.id.tv_play_protocol)?.text = if (AppUtils.getLocale().language == "zh") {
            val item = SpanBuilder("")
                .setText("支付即代表同意")
                .setText("《会员服务协议》")
                .setForegroundColor(Color.parseColor("#666666"))
                .setClickSpan(
                    LinkSpan(
                        requireActivity(),
                        "service.example/views/protocol/agreement?type=1"
                    )
                ).flushSpans().builder
            item
        } else {
            val item = SpanBuilder("")
                .setText("Paying means you agree with the")
                .setText("《Membership Services Agreement》")
                .setForegroundColor(Color.parseColor("#666666"))
                .setClickSpan(
                    LinkSpan(
                        requireActivity(),
                        "service.example/views/protocol/agreement?type=1"
                    )
                ).flushSpans().builder
            item
        }

        // Shown before any data loads; paymentCallback dismisses it on cancel or failure.
        mainActivity?.showDialog2(resources.getString(R.string.loading))

        with(viewModel) {
            // The activity is the lifecycle owner here, so these observers stay active until the
            // activity is destroyed, not just the fragment view.
            payPackages.observe(requireActivity(), MemberCardsObserver(this@PayOptionsFragment))
            message.observe(requireActivity(), DismissObserver(this@PayOptionsFragment))
            ads.observe(requireActivity(),AdsObserver(this@PayOptionsFragment))
            user.observe(requireActivity(),MemberUserInfoObserver(this@PayOptionsFragment))
        }

        // Change animations are turned off so that rebinding a changed item does not crossfade.
        // The cast assumes the default SimpleItemAnimator subclass.
        requireView().findViewById<RecyclerView>(R.id.rv_card)?.run {
            this@PayOptionsFragment.layoutManager = LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false)
            this.layoutManager = this@PayOptionsFragment.layoutManager
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            this.adapter = PayPackageAdapter().also{
                cardAdapter = it
            }
        }

        if (User.getLoginToken().isEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_user_id).text = resources.getString(R.string.invalid_id)
        }else{
            requireView().findViewById<AppCompatTextView>(R.id.tv_user_id).text = "${User.getUser().id}"
        }

        requireView().findViewById<RadioGroup>(R.id.rp)?.setOnCheckedChangeListener(PayTypeCheckListener(this))

        // The adapter must already exist at this point; if cardAdapter were null, the click
        // handler would silently not be set.
        cardAdapter?.onItemClick = MemberPayTypeSelectedAction(this) as (Int) -> Unit

        requireView().findViewById<AppCompatTextView>(R.id.tv_enterprise_custom).setOnClickListener(PayOptionsOrgCustomClickListener(this))
        requireView().findViewById<View>(R.id.iv_arrow).setOnClickListener(MemberOrgCustomFragmentClickListener(this))
        requireView().findViewById<AppCompatTextView>(R.id.tv_user_id).setOnClickListener(SecondTabClickListener(this))
        requireView().findViewById<View>(R.id.iv_head_arrow).setOnClickListener(MainTabClickListener(this))

        requireView().findViewById<View>(R.id.bt_play)?.setOnClickListener(MemberPayButtonClickListener(this))

        // Loading starts only after the observers are registered, so its result reaches
        // MemberCardsObserver.
        viewModel.loadCardTypes()

        AppUtils.launch({ AdsLoadRequest(viewModel).request() }, MemberAdsErrorContinuation(null) as suspend (Exception) -> Unit)
    }

    /**
     * On success it posts a TypeHolder event for other subscribers and shows a toast, but does not
     * dismiss the dialog. Cancel and failure show a toast and dismiss the loading dialog.
     */
    val paymentCallback = object :PayCallback{
        override fun onSuccess(result: PayResult?) {
            val item = TypeHolder("updateuserinfoevent")
            EventBus.getDefault().post(item)
            AppUtils.showToast(resources.getString(R.string.pay_payment_success))
        }

        override fun onCancel(result: PayResult?) {
            AppUtils.showToast(resources.getString(R.string.pay_payment_cancel))
            mainActivity?.dismissDialog()
        }

        override fun onFailure(result: PayResult?) {
            AppUtils.showToast(resources.getString(R.string.pay_payment_failed))
            mainActivity?.dismissDialog()
        }
    }

    /**
     * The timer task lives on the shared PayManager.payPal object. It is cancelled and cleared
     * here so it cannot keep running after this fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        val paypal = PayManager.payPal
        paypal.timerTask?.cancel()
        paypal.timerTask = null
    }

    companion object{
        const val NONE = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Looks the view up again on every call, with no cache, and returns null once the fragment has
     * no view.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)
}
