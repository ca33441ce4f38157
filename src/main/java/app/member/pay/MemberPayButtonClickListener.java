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

import g.f.b.z.l0;

public final class MemberPayButtonClickListener implements View.OnClickListener {
    public final PayOptionsFragment fragment;

    public MemberPayButtonClickListener(PayOptionsFragment payOptionsFragment) {
        this.fragment = payOptionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        User.Companion companion = User.Companion;
        // An empty login token sends the user to LoginActivity, and no tracking or payment
        // happens.
        if (companion.getLoginToken().length() == 0) {
            fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
        } else {
            // This channel requires the agreement box to be ticked before paying
            if ("huawei_1".equals(AppConfig.channel)
                    && !((AppCompatCheckBox) fragment._$_findCachedViewById(R.id.cb_check_pay)).isChecked()) {
                // Returns here, with no tracking or payment, while the agreement box is unticked.
                l0.h1("\u8bf7\u9605\u8bfb\u5e76\u52fe\u9009\u534f\u8bae");
            } else {
                // Each tracking call rereads getActivity(). A detached fragment skips tracking but
                // still reaches the pay branches below.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    l0.a0(activity, "pay-button", null, 2);
                }
                FragmentActivity eventActivity = fragment.getActivity();
                if (eventActivity != null) {
                    // Three key/value pairs: category, action and the current user id as a string.
                    j.j_2[] eventParams = new j.j_2[3];
                    eventParams[0] = new j.j_2<>("eventCategory", "pay-button");
                    eventParams[1] = new j.j_2<>("eventAction", "default");
                    String userId = String.valueOf(companion.getUser().getId());
                    eventParams[2] = new j.j_2<>("userId", userId);
                    l0.k0(eventActivity, j.r.g_2.y(eventParams));
                }
                // Only rb_wx and rb_ali launch payment here. If neither is checked, nothing
                // happens beyond the two calls above.
                if (((CustomRadioButton) fragment._$_findCachedViewById(R.id.rb_wx)).isChecked()) {
                    l0.G0(new FragmentWxPayContinuation(fragment, null), new MemberPayErrorContinuation(null), null, 4);
                } else if (((CustomRadioButton) fragment._$_findCachedViewById(R.id.rb_ali)).isChecked()) {
                    l0.G0(new FragmentAliPayContinuation(fragment, null), new MemberPayErrorContinuation2(null), null, 4);
                }
            }
        }
    }
}
