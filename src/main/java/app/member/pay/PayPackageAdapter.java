/*
 * Shows pay packages as selectable cards inflated from item_card_type. setPackages replaces the
 * list and currency type together and redraws every card. Binding fills the name, tip, price
 * symbol, total and a per-month line. Currency type 0 uses the yuan fields and any other type uses
 * the dollar strings. Within each currency, is_circle_recharge 1 picks a recurring-charge format.
 * The card at selectedPosition is drawn selected, and each card gets a click listener built from
 * the adapter, holder and position.
 */
package app.member.pay;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.R;
import com.ky.easyback.model.PayPackage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PayPackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 selects the ¥ symbol and yuan amounts; every other value selects $ and the dollar strings.
     */
    public int currencyType;
    /**
     * May be null, which the adapter treats as an empty list; each bind reads its item from here
     * by position.
     */
    public List<PayPackage> packages;
    public Function1<? super Integer, Unit> onItemClick;
    /**
     * Compared with the bound position on each bind, so a new value shows only once the affected
     * items are rebound.
     */
    public int selectedPosition;

    /**
     * Holds only the item view; child views are looked up with findViewById on every bind rather
     * than kept here.
     */
    public static final class PackageViewHolder extends RecyclerView.ViewHolder {
        public PackageViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setPackages(List<PayPackage> list, int i2) {
        this.packages = list;
        this.currencyType = i2;
        // Redraws every item, because a change of currency alone alters the text of all cards even
        // when the same list is passed back.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        List list = this.packages;
        // A null list gives a count of zero, so nothing is shown until a list is set.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        String str;
        String str2;
        Number purchase_money;
        Number recharge_money;
        Number money_per_month;
        String dollar_money;
        String str3;
        PayPackage payPackage;
        CharSequence purchase_tip;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        View view = viewHolder.itemView;
        String str4 = null;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tv_card_type);
        // Each view lookup is checked for null, so a card layout without a given id just skips
        // that field.
        if (appCompatTextView != null) {
            List<PayPackage> list = this.packages;
            // A null list, item or name leaves the text null, which clears the TextView.
            if (list == null || (payPackage = list.get(i2)) == null || (str3 = payPackage.getName()) == null) {
                str3 = null;
            }
            appCompatTextView.setText(str3);
        }
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.tv_mark);
        if (appCompatTextView2 != null) {
            List<PayPackage> list2 = this.packages;
            if (list2 == null || (payPackage = list2.get(i2)) == null || (str2 = payPackage.getPurchase_tip()) == null) {
                str2 = null;
            }
            appCompatTextView2.setText(str2);
        }
        // Currency type 0 takes the yuan branch; any other value, such as 1, takes the dollar
        // branch.
        int i3 = this.currencyType;
        boolean z = true;
        if (i3 == 0) {
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.tv_symbol);
            if (appCompatTextView3 != null) {
                appCompatTextView3.setText("¥");
            }
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.tv_total_price);
            if (appCompatTextView4 != null) {
                List<PayPackage> list3 = this.packages;
                // purchase_money is a Number, so the total shows its toString form, e.g. "68" for
                // an integer or "68.0" for a double.
                if (!(list3 == null || (payPackage = list3.get(i2)) == null || (purchase_money = payPackage.getPurchase_money()) == null)) {
                    str = purchase_money.toString();
                } else {
                    str = null;
                }
                appCompatTextView4.setText(str);
            }
            List<PayPackage> list4 = this.packages;
            // Only is_circle_recharge equal to 1 counts as recurring; 0, any other value or a
            // missing item uses the per-month format.
            if (list4 == null || (payPackage = list4.get(i2)) == null || payPackage.is_circle_recharge() != 1) {
                z = false;
            }
            if (z) {
                AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(R.id.tv_unit_price);
                if (appCompatTextView5 != null) {
                    Resources resources = view.getResources();
                    // The recurring yuan line is a space, the every-month text, a full-width yuan
                    // sign and recharge_money, e.g. recharge_money 30 gives " <every month>￥30".
                    StringBuilder sb = new StringBuilder();
                    sb.append(' ');
                    sb.append(resources.getString(R.string.app_every_month));
                    sb.append('\uffe5');
                    List<PayPackage> list5 = this.packages;
                    if (!(list5 == null || (payPackage = list5.get(i2)) == null || (recharge_money = payPackage.getRecharge_money()) == null)) {
                        str4 = recharge_money.toString();
                    }
                    sb.append(str4);
                    appCompatTextView5.setText(sb.toString());
                }
            } else {
                AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(R.id.tv_unit_price);
                if (appCompatTextView6 != null) {
                    // The plain yuan line is a yuan sign, money_per_month, a slash and the monthly
                    // text, e.g. 25 gives "¥25/<monthly>".
                    StringBuilder sb = new StringBuilder();
                    sb.append('\u00a5');
                    List<PayPackage> list6 = this.packages;
                    if (!(list6 == null || (payPackage = list6.get(i2)) == null || (money_per_month = payPackage.getMoney_per_month()) == null)) {
                        str4 = money_per_month.toString();
                    }
                    sb.append(str4);
                    sb.append('/');
                    sb.append(view.getResources().getString(R.string.app_monthly));
                    appCompatTextView6.setText(sb.toString());
                }
            }
        } else {
            AppCompatTextView appCompatTextView7 = (AppCompatTextView) view.findViewById(R.id.tv_symbol);
            if (appCompatTextView7 != null) {
                appCompatTextView7.setText("$");
            }
            AppCompatTextView appCompatTextView8 = (AppCompatTextView) view.findViewById(R.id.tv_total_price);
            if (appCompatTextView8 != null) {
                List<PayPackage> list7 = this.packages;
                // Dollar amounts are already strings, so they are shown as given, without number
                // formatting.
                if (list7 == null || (payPackage = list7.get(i2)) == null || (dollar_money = payPackage.getDollar_money()) == null) {
                    dollar_money = null;
                }
                appCompatTextView8.setText(dollar_money);
            }
            List<PayPackage> list8 = this.packages;
            if (list8 == null || (payPackage = list8.get(i2)) == null || payPackage.is_circle_recharge() != 1) {
                z = false;
            }
            if (z) {
                AppCompatTextView appCompatTextView9 = (AppCompatTextView) view.findViewById(R.id.tv_unit_price);
                if (appCompatTextView9 != null) {
                    StringBuilder sb = new StringBuilder();
                    // The every-month prefix is added only for the card at position 0. E.g.
                    // dollar_recharge_money "4.99" shows "<every month>$4.99" at position 0 and
                    // "$4.99" at position 1.
                    sb.append(i2 == 0 ? view.getResources().getString(R.string.app_every_month) : "");
                    sb.append('$');
                    List<PayPackage> list9 = this.packages;
                    if (list9 != null && (payPackage = list9.get(i2)) != null) {
                        str4 = payPackage.getDollar_recharge_money();
                    }
                    sb.append(str4);
                    appCompatTextView9.setText(sb.toString());
                }
            } else {
                AppCompatTextView appCompatTextView10 = (AppCompatTextView) view.findViewById(R.id.tv_unit_price);
                // The plain dollar line is "$", dollar_money_per_month, a slash and the monthly
                // text, e.g. "$3.99/<monthly>".
                StringBuilder sb = new StringBuilder();
                sb.append('$');
                List<PayPackage> list10 = this.packages;
                if (list10 != null && (payPackage = list10.get(i2)) != null) {
                    str4 = payPackage.getDollar_money_per_month();
                }
                sb.append(str4);
                sb.append('/');
                sb.append(view.getResources().getString(R.string.app_monthly));
                appCompatTextView10.setText(sb.toString());
            }
        }
        // The recommend badge is shown only when the package has a purchase tip
        List<PayPackage> list11 = this.packages;
        // An empty tip string counts the same as a null tip.
        if (list11 != null && (payPackage = list11.get(i2)) != null && (purchase_tip = payPackage.getPurchase_tip()) != null
                && purchase_tip.length() > 0) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cl_recommend);
            if (constraintLayout != null) {
                constraintLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Hidden explicitly because a recycled card may still show the badge from an earlier
            // binding.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.cl_recommend);
            if (constraintLayout2 != null) {
                constraintLayout2.setVisibility(View.GONE);
            }
        }
        // Set on every bind so a recycled view does not keep the selected state of the position it
        // showed before.
        view.setSelected(this.selectedPosition == i2);
        // A new listener is made on each bind so that it carries the current holder and position.
        view.setOnClickListener(new PackageItemClickListener(this, viewHolder, i2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the layout params from item_card_type apply.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card_type, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…card_type, parent, false)");
        return new PackageViewHolder(inflate);
    }
}
