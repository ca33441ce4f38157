/*
 * Starts the payment flow chosen by MemberActivity's radio buttons. rb_wx and rb_ali each launch
 * their request coroutine with their own error handler, while rb_paypal first shows a paying
 * dialog and launches its request with no handler. The buttons are tested in that order, and when
 * none is checked nothing happens.
 */
package app.member.pay;

import android.view.View;

import com.ky.easyback.R;
import com.ky.easyback.ui.member.MemberActivity;
import com.ky.easyback.widget.CustomRadioButton;

import app.common.AppUtils;

public final class MemberPayClickListener implements View.OnClickListener {
    public final MemberActivity activity;

    public MemberPayClickListener(MemberActivity memberActivity) {
        this.activity = memberActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (((CustomRadioButton) activity._$_findCachedViewById(R.id.rb_wx)).isChecked()) {
            AppUtils.launch(continuation -> WxPayRequestCoroutineKt.requestWxPay(activity, continuation), new ExceptionMessageCoroutine(null));
        } else if (((CustomRadioButton) activity._$_findCachedViewById(R.id.rb_ali)).isChecked()) {
            AppUtils.launch(continuation -> AliPayRequestCoroutineKt.requestAliPay(activity, continuation), new ExceptionDetailCoroutine(null));
        } else if (((CustomRadioButton) activity._$_findCachedViewById(R.id.rb_paypal)).isChecked()) {
            // Only this branch shows a dialog before launching, and its text comes from the
            // pay_paying string resource.
            String string = activity.getResources().getString(R.string.pay_paying);
            activity.showDialog2(string);
            AppUtils.launch(continuation -> PayPalRequestCoroutineKt.requestPayPal(activity, continuation));
        }
    }
}
