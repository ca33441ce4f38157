/*
 * Refreshes the package list shown directly by MemberActivity. On every change it dismisses the
 * activity's dialog. For a non-empty list it picks the payment options from the first package,
 * resets the adapter to position 0 with currency type 0 and scrolls rv_card to the top.
 */
package app.member.pay;

import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.R;
import com.ky.easyback.model.PayPackage;
import com.ky.easyback.model.User;
import com.ky.easyback.ui.member.MemberActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class MemberPackagesObserver implements Observer {
    public final MemberActivity activity;

    public MemberPackagesObserver(MemberActivity memberActivity) {
        this.activity = memberActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        activity.dismissDialog();
        if (list != null && !list.isEmpty()) {
            if (User.Companion.getLoginToken().length() > 0) {
                PayPackage payPackage = (PayPackage) list.get(0);
                // A null first package falls back to the plain payment options, as does a
                // logged-out user or any is_circle_recharge value other than 1.
                if (payPackage != null && payPackage.is_circle_recharge() == 1) {
                    activity.updatePaymentOptions(payPackage.getContract_pay_type());
                } else {
                    activity.showPaymentOptions();
                }
            } else {
                activity.showPaymentOptions();
            }
            PayPackageAdapter adapter = activity.cardAdapter;
            if (adapter != null) {
                adapter.selectedPosition = 0;
            }
            if (adapter != null) {
                adapter.packages = list;
                adapter.currencyType = 0;
                adapter.notifyDataSetChanged();
            }
            ((RecyclerView) activity._$_findCachedViewById(R.id.rv_card)).scrollToPosition(0);
        }
    }
}
