/*
 * Handles the pay button of PayOptionsFragment. A user without a login token is sent to
 * LoginActivity. For the one configured channel that requires it, an unticked agreement box stops
 * the flow with a toast. Past those checks the click is tracked and logged with the user id, and
 * the checked radio button decides which payment request is launched, each with its own error
 * continuation.
 */
package app.member.pay;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentActivity;

import com.ky.easyback.R;
import com.ky.easyback.model.User;
import com.ky.easyback.ui.login.LoginActivity;
import com.ky.easyback.widget.CustomRadioButton;

import app.config.AppConfig;

import app.common.AppUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MemberPayButtonClickListener implements View.OnClickListener {
    public final PayOptionsFragment fragment;

    public MemberPayButtonClickListener(PayOptionsFragment payOptionsFragment) {
        this.fragment = payOptionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        User.Companion companion = User.Companion;
        // An empty token counts as logged out, so nothing is tracked or paid.
        if (companion.getLoginToken().length() == 0) {
            fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
        } else {
            // This channel requires the agreement box to be ticked before paying
            if ("huawei_1".equals(AppConfig.channelName)
                    && !((AppCompatCheckBox) fragment._$_findCachedViewById(R.id.cb_check_pay)).isChecked()) {
                AppUtils.showToast("\u8bf7\u9605\u8bfb\u5e76\u52fe\u9009\u534f\u8bae");
            } else {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    AppUtils.trackEvent(activity, "pay-button");
                }
                // Both analytics calls are skipped if the fragment has no activity at click time,
                // but the payment request below still launches.
                FragmentActivity eventActivity = fragment.getActivity();
                if (eventActivity != null) {
                    Pair[] eventParams = new Pair[3];
                    eventParams[0] = new Pair<>("eventCategory", "pay-button");
                    eventParams[1] = new Pair<>("eventAction", "default");
                    // The stored user's id is sent as text, so an id of 42 is logged as "42".
                    String userId = String.valueOf(companion.getUser().getId());
                    eventParams[2] = new Pair<>("userId", userId);
                    AppUtils.logEvent(eventActivity, MapsKt.mapOf(eventParams));
                }
                // If neither rb_wx nor rb_ali is checked, the click only records the analytics
                // events.
                if (((CustomRadioButton) fragment._$_findCachedViewById(R.id.rb_wx)).isChecked()) {
                    AppUtils.launch(continuation -> new WechatPayRequest(fragment).request(continuation), new MemberWxPayErrorContinuation(null));
                } else if (((CustomRadioButton) fragment._$_findCachedViewById(R.id.rb_ali)).isChecked()) {
                    AppUtils.launch(continuation -> new AliPayRequest(fragment).request(continuation), new MemberAliPayErrorContinuation(null));
                }
            }
        }
    }
}
