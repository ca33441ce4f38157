/*
 * Dismisses the host activity's dialog whenever the observed value changes; the value itself is
 * ignored.
 */
package app.member.pay;

import androidx.lifecycle.Observer;

import com.ky.easyback.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissObserver implements Observer {
    public final PayOptionsFragment fragment;

    public DismissObserver(PayOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PayOptionsFragment payOptionsFragment = this.fragment;
        int i2 = PayOptionsFragment.NONE;
        Intrinsics.checkNotNullParameter(payOptionsFragment, "this$0");
        BaseActivity baseActivity = payOptionsFragment.mainActivity;
        // If the fragment has no mainActivity set, the change is ignored and no dialog call is
        // made.
        if (baseActivity != null) {
            baseActivity.dismissDialog();
        }
    }
}
