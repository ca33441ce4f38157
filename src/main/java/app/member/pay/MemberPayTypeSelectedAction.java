/*
 * A one-argument callback that receives the selected package position in PayOptionsFragment. It
 * stores the position in pendingCount. When the user is logged in and that package has
 * is_circle_recharge equal to 1, it offers only the package's contract pay types. Every other
 * case, including a missing adapter, shows the plain payment options.
 */
package app.member.pay;

import com.ky.easyback.model.PayPackage;
import com.ky.easyback.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MemberPayTypeSelectedAction extends Lambda implements Function1 {
    public final PayOptionsFragment fragment;

    public MemberPayTypeSelectedAction(PayOptionsFragment payOptionsFragment) {
        super(1);
        this.fragment = payOptionsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        this.fragment.pendingCount = position;
        if (User.Companion.getLoginToken().length() > 0) {
            PayPackageAdapter payPackageAdapter = this.fragment.cardAdapter;
            PayPackage payPackage = null;
            List<PayPackage> payPackages = payPackageAdapter == null ? null : payPackageAdapter.packages;
            if (payPackages != null) {
                // The position must lie within the adapter's list, or get throws
                // IndexOutOfBoundsException.
                payPackage = payPackages.get(position);
            }
            if (payPackage != null && payPackage.is_circle_recharge() == 1) {
                this.fragment.updatePaymentOptions(payPackage.getContract_pay_type());
                return Unit.INSTANCE;
            }
        }
        this.fragment.showPaymentOptions();
        return Unit.INSTANCE;
    }
}
