package com.ky.easyback.ui.member

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.ConfigurationCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.base.BaseVmActivity
import com.ky.easyback.model.UserEventLogin
import com.ky.easyback.widget.CustomRadioButton
import com.ky.easyback.widget.TitleBar
import app.common.AppUtils
import app.member.pay.MemberOrgCustomClickListener
import app.member.pay.AdsLoadRequest
import app.member.pay.MemberAdsErrorContinuation
import app.member.pay.MemberViewModel
import app.member.pay.MemberPackagesObserver
import app.member.pay.MemberPayClickListener
import app.member.pay.MemberPayChannelChangeListener
import app.member.pay.MemberLoadingObserver
import app.member.pay.MemberAdsObserver
import app.member.pay.OrderClickAction
import app.member.pay.PackageSelectAction
import app.member.pay.PayPackageAdapter
import app.util2.SpanBuilder
import app.util2.StatusBarUtils
import app.dialog.LinkSpan
import app.pay.PayManager
import app.pay.callback.PayCallback
import app.pay.callback.PayResult
import app.model.TypeHolder
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Membership purchase screen. The click listeners and observers take this activity as an argument,
 * so they can reach its public fields and call showPaymentOptions and updatePaymentOptions.
 */
class MemberActivity : BaseVmActivity<MemberViewModel>() {

    var cardAdapter: PayPackageAdapter? = null
    var cardLayoutManager: LinearLayoutManager? = null
    /**
     * Starts at DEFAULT_CODE (0) until a package is picked.
     */
    var pendingPosition = DEFAULT_CODE

    /**
     * Only a successful payment closes the screen. Cancel and failure show a toast, dismiss the
     * dialog and leave the user here to retry.
     */
    val paymentCallback = object : PayCallback {
        
        override fun onSuccess(result: PayResult?) {
            // Posted before finish() so subscribers refresh the user's info once membership
            // changes.
            EventBus.getDefault().post(TypeHolder("updateuserinfoevent"))
            AppUtils.showToast(resources.getString(R.string.pay_payment_success))
            finish()
        }

        override fun onCancel(result: PayResult?) {
            AppUtils.showToast(resources.getString(R.string.pay_payment_cancel))
            dismissDialog()
        }

        override fun onFailure(result: PayResult?) {
            AppUtils.showToast(resources.getString(R.string.pay_payment_failed))
            dismissDialog()
        }
    }

    override fun getViewModelClass(): Class<MemberViewModel> = MemberViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_member)

        StatusBarUtils.setDarkStatusIcon(this@MemberActivity, dark = false)
        StatusBarUtils.setStatusBarColor2(this, resources.getColor(R.color.COLOR8))

        initPage()

        // The adapter is only created when rv_card exists. Otherwise cardAdapter stays null and
        // the onItemClick assignment below is skipped.
        findViewById<RecyclerView>(R.id.rv_card)?.let { recyclerView ->
            cardLayoutManager = LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = cardLayoutManager
            recyclerView.setHasFixedSize(true)
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            cardAdapter = PayPackageAdapter()
            recyclerView.adapter = cardAdapter
        }

        // Without LinkMovementMethod the click span in the agreement text receives no taps.
        findViewById<AppCompatTextView>(R.id.tv_play_protocol)?.movementMethod = LinkMovementMethod.getInstance()

        findViewById<AppCompatTextView>(R.id.tv_play_protocol)?.apply {
            val locale = runBlocking {
                // Uses the first configured locale, or English when the locale list is empty.
                // runBlocking wraps no suspending call, so it returns at once.
                return@runBlocking ConfigurationCompat.getLocales(resources.configuration).get(0) ?: Locale.ENGLISH
            }
            // Only the "zh" language gets the Chinese text. Every other locale, including regional
            // Chinese variants, is checked by language code alone.
            val isChinese = "zh" == locale.language

            // Both branches link to the same agreement page; only the wording differs.
            val span = if (isChinese) {
                SpanBuilder("")
                    .apply {
                        setText("支付即代表同意")
                        setText("《会员服务协议》")
                        foregroundColor = Color.parseColor("#FFFFFF")
                        setClickSpan(LinkSpan(this@MemberActivity, "appservice.example/views/protocol/agreement?type=1"))
                        flushSpans()
                    }
                    .builder
            } else {
                SpanBuilder("")
                    .apply {
                        setText("By paying, you agree to the")
                        setText("《Member Service Agreement》")
                        foregroundColor = Color.parseColor("#FFFFFF")
                        setClickSpan(LinkSpan(this@MemberActivity, "appservice.example/views/protocol/agreement?type=1"))
                        flushSpans()
                    }
                    .builder
            }
            text = span
        }

        findViewById<TitleBar>(R.id.title_bar)?.setOnRightTextClickListener(OrderClickAction(this@MemberActivity) as () -> Unit)

        findViewById<LinearLayout>(R.id.ll_link).setOnClickListener(MemberOrgCustomClickListener(this@MemberActivity))

        findViewById<RadioGroup>(R.id.rp)?.setOnCheckedChangeListener(MemberPayChannelChangeListener(this@MemberActivity))

        cardAdapter?.apply {
            onItemClick = PackageSelectAction(this@MemberActivity) as (Int) -> Unit
        }

        findViewById<AppCompatButton>(R.id.bt_play)?.setOnClickListener(MemberPayClickListener(this@MemberActivity))

        // Requesting before observe() loses nothing, since LiveData delivers its latest value when
        // an observer becomes active.
        viewModel.loadCardTypes()

        AppUtils.launch({ AdsLoadRequest(viewModel).request() }, MemberAdsErrorContinuation(null) as suspend (Exception) -> Unit)

        viewModel.payPackages.observe(this@MemberActivity, MemberPackagesObserver(this@MemberActivity))

        viewModel.message.observe(this@MemberActivity, MemberLoadingObserver(this@MemberActivity))

        viewModel.ads.observe(this@MemberActivity, MemberAdsObserver(this@MemberActivity))
    }

    fun showPaymentOptions() {
        findViewById<CustomRadioButton>(R.id.rb_wx).visibility = android.view.View.VISIBLE
        findViewById<CustomRadioButton>(R.id.rb_ali).visibility = android.view.View.VISIBLE
        findViewById<CustomRadioButton>(R.id.rb_paypal).visibility = android.view.View.VISIBLE
        findViewById<android.view.View>(R.id.v_line_1).visibility = android.view.View.VISIBLE
        findViewById<android.view.View>(R.id.v_line_2).visibility = android.view.View.VISIBLE
        findViewById<CustomRadioButton>(R.id.rb_wx).isChecked = true
    }

    // Pay type codes: 1 = Alipay, 2 = WeChat, 6 = PayPal
    fun updatePaymentOptions(payTypes: List<Int>) {
        findViewById<CustomRadioButton>(R.id.rb_wx).visibility = android.view.View.GONE
        findViewById<CustomRadioButton>(R.id.rb_ali).visibility = android.view.View.GONE
        findViewById<CustomRadioButton>(R.id.rb_paypal).visibility = android.view.View.GONE
        findViewById<android.view.View>(R.id.v_line_1).visibility = android.view.View.GONE
        findViewById<android.view.View>(R.id.v_line_2).visibility = android.view.View.GONE

        if (payTypes.contains(6)) {
            findViewById<CustomRadioButton>(R.id.rb_paypal).visibility = android.view.View.VISIBLE
            findViewById<CustomRadioButton>(R.id.rb_paypal).isChecked = true
        }
        if (payTypes.contains(2)) {
            findViewById<CustomRadioButton>(R.id.rb_wx).visibility = android.view.View.VISIBLE
            findViewById<CustomRadioButton>(R.id.rb_wx).isChecked = true
        }
        if (payTypes.contains(1)) {
            findViewById<CustomRadioButton>(R.id.rb_ali).visibility = android.view.View.VISIBLE
            findViewById<CustomRadioButton>(R.id.rb_ali).isChecked = true
        }

        // Dividers follow the count of recognized codes: two codes show v_line_1, and three show
        // both lines.
        val validTypes = payTypes.filter { it == 1 || it == 2 || it == 6 }
        if (validTypes.count() > 1) {
            findViewById<android.view.View>(R.id.v_line_1).visibility = android.view.View.VISIBLE
        }
        if (validTypes.count() > 2) {
            findViewById<android.view.View>(R.id.v_line_2).visibility = android.view.View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLogin(event: UserEventLogin) {
        viewModel.loadCardTypes()
    }

    override fun useEventBus(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Cancel the pending PayPal timer task
        PayManager.payPal.run {
            // Nulling the reference means a later check sees no pending task.
            timerTask?.cancel()
            timerTask = null
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
