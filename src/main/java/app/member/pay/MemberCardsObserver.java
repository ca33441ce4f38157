/*
 * Refreshes the package list of PayOptionsFragment when new packages arrive. It first dismisses
 * the host activity's dialog. For a non-empty list it chooses the payment options from the first
 * package, resets the adapter to the first item with currency type 0 and scrolls rv_card back to
 * the top.
 */
package app.member.pay;

import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.R;
import com.ky.easyback.base.BaseActivity;
import com.ky.easyback.model.PayPackage;
import com.ky.easyback.model.User;

import androidx.lifecycle.Observer;

import java.util.List;

public final class MemberCardsObserver implements Observer {
    public final PayOptionsFragment fragment;

    public MemberCardsObserver(PayOptionsFragment payOptionsFragment) {
        this.fragment = payOptionsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        BaseActivity hostActivity = fragment.mainActivity;
        if (hostActivity != null) {
            hostActivity.dismissDialog();
        }
        if (list != null && !list.isEmpty()) {
            // Only contract pay types are offered when the user is logged in and the first package
            // has is_circle_recharge equal to 1. Every other case, including an empty login token,
            // shows the plain options.
            if (User.Companion.getLoginToken().length() > 0) {
                PayPackage payPackage = (PayPackage) list.get(0);
                if (payPackage.is_circle_recharge() == 1) {
                    fragment.updatePaymentOptions(payPackage.getContract_pay_type());
                } else {
                    fragment.showPaymentOptions();
                }
            } else {
                fragment.showPaymentOptions();
            }
            PayPackageAdapter adapter = fragment.cardAdapter;
            if (adapter != null) {
                adapter.selectedPosition = 0;
            }
            if (adapter != null) {
                adapter.packages = list;
                adapter.currencyType = 0;
                adapter.notifyDataSetChanged();
            }
            fragment.pendingCount = 0;
            ((RecyclerView) fragment._$_findCachedViewById(R.id.rv_card)).scrollToPosition(0);
        }
    }
}
