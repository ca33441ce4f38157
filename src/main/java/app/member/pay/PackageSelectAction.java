/*
 * Handles the choice of a package position on the member screen. It first records the position,
 * then either updates the payment options for a recurring package or shows the general payment
 * options.
 */
package app.member.pay;

import com.ky.easyback.model.PayPackage;
import com.ky.easyback.model.User;
import com.ky.easyback.ui.member.MemberActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PackageSelectAction extends Lambda implements Function1 {
    public final MemberActivity activity;

    public PackageSelectAction(MemberActivity memberActivity) {
        super(1);
        this.activity = memberActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // Stored before the login check, so the chosen position is kept even when the user is not
        // logged in.
        this.activity.pendingPosition = intValue;
        int length = User.Companion.getLoginToken().length();
        boolean z = true;
        if (length > 0) {
            PayPackageAdapter payPackageAdapter = this.activity.cardAdapter;
            PayPackage payPackage = null;
            if (payPackageAdapter != null) {
                List<PayPackage> list = payPackageAdapter.packages;
                if (list != null) {
                    payPackage = list.get(intValue);
                }
            }
            // Example: the user is logged in, picks position 2, and packages[2] has
            // is_circle_recharge 1, so updatePaymentOptions gets that package's contract pay type.
            // Any other value, a null adapter or list, or no login leads to showPaymentOptions.
            if (payPackage == null || payPackage.is_circle_recharge() != 1) {
                z = false;
            }
            if (z) {
                this.activity.updatePaymentOptions(payPackage.getContract_pay_type());
            } else {
                this.activity.showPaymentOptions();
            }
        } else {
            this.activity.showPaymentOptions();
        }
        return Unit.INSTANCE;
    }
}
