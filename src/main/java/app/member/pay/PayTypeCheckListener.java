package app.member.pay;

import android.widget.RadioGroup;

import com.ky.easyback.R;
import com.ky.easyback.model.PayPackage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the package cards between currency modes when the pay-type radio selection changes.
 */
public final class PayTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final PayOptionsFragment fragment;

    public PayTypeCheckListener(PayOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i2) {
        PayOptionsFragment payOptionsFragment = this.fragment;
        int i3 = PayOptionsFragment.NONE;
        Intrinsics.checkNotNullParameter(payOptionsFragment, "this$0");
        // WeChat and Alipay select currency type 0 (¥ prices). Every other checked id, including -1
        // when the group is cleared, selects type 1 ($ prices). The same list is passed back, so
        // only the prices are rebound.
        if (i2 == R.id.rb_wx || i2 == R.id.rb_ali) {
            PayPackageAdapter payPackageAdapter = payOptionsFragment.cardAdapter;
            if (payPackageAdapter != null) {
                List<PayPackage> list = payPackageAdapter.packages;
                payPackageAdapter.setPackages(list, 0);
            }
        } else {
            PayPackageAdapter payPackageAdapter2 = payOptionsFragment.cardAdapter;
            if (payPackageAdapter2 != null) {
                List<PayPackage> list2 = payPackageAdapter2.packages;
                payPackageAdapter2.setPackages(list2, 1);
            }
        }
    }
}
