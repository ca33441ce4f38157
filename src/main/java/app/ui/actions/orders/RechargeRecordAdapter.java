/*
 * Binds recharge records to RecyclerView rows. A null records list shows no rows. Each bind looks
 * up the row's views by id and gives the row a rounded background. It then fills in the package
 * name, the amount with a unit suffix, and the pay time and trade number, each formatted through a
 * string resource. Callers replace the data by assigning records and calling notifyDataSetChanged.
 */
package app.ui.actions.orders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringHelper;
import app.util2.SpanBuilder;

import com.ky.easyback.MyApplication;
import com.ky.easyback.R;
import com.ky.easyback.model.RechargeRecord;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 充值适配器
 */
public final class RechargeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set directly by the observers; may be null before the first result arrives.
     */
    public List<RechargeRecord> records;

    @Override
    public int getItemCount() { return records==null?0:records.size(); }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "this");
        Intrinsics.checkNotNullParameter(itemView, "view");
        // 圆角背景，半径 12dp
        GradientDrawable drawable = new GradientDrawable();
        Context context = MyApplication.getAppContext();
        Intrinsics.checkNotNullParameter(context, "mContext");
        // Converts 12dp to whole pixels rounded to nearest; at density 2.625 this gives 31.5 + 0.5
        // = 32.
        int radius = (int)(context.getResources().getDisplayMetrics().density * 12.0F + 0.5F);
        drawable.setCornerRadius((float)radius);
        drawable.setColor(Color.parseColor("#EDEFF2"));
        // A new drawable is made on each bind, so rows share no background object.
        itemView.setBackground(drawable);

        AppCompatTextView cardName = (AppCompatTextView)itemView.findViewById(R.id.tv_card_name);
        if (cardName != null) {
            RechargeRecord record;
            String payPackageName;
            // position is below getItemCount, so get stays in range; with no record the text is
            // set to null, which a TextView shows as empty.
            if (this.records != null && (record = records.get(position)) != null) {
                payPackageName = record.getPayPackageName();
            } else payPackageName = null;
            cardName.setText(payPackageName);
        }

        AppCompatTextView paySum = itemView.findViewById(R.id.tv_pay_sum);
        RechargeRecord moneyRecord;
        Number rechargeMoney;
        Float money;
        if (records != null && (moneyRecord = records.get(position)) != null && (rechargeMoney = moneyRecord.getRechargeMoney()) != null) {
            // An amount of 30 becomes 30.0 and then the text "30.0".
            money = rechargeMoney.floatValue();
        } else money = null;
        String moneyText = String.valueOf(money);
        SpanBuilder span = StringHelper.newItemWith(moneyText, "text", moneyText, "元");
        // relativeSize is set before flushSpans is called; the finished text is then taken from
        // builder.
        span.relativeSize = 0.5F;
        span.flushSpans();
        paySum.setText(span.builder);

        AppCompatTextView payTime = itemView.findViewById(R.id.tv_pay_time);
        if (payTime != null) {
            Resources resources = itemView.getResources();
            Object[] args = new Object[1];
            RechargeRecord timeRecord;
            String payTimeAt;
            if (records != null && (timeRecord = records.get(position)) != null) {
                payTimeAt = timeRecord.getPayTimeAt();
            } else payTimeAt = null;
            // The pay time is the single format argument of the time string resource.
            args[0] = payTimeAt;
            payTime.setText(resources.getString(R.string.activity_recharge_record_time, args));
        }

        AppCompatTextView orderNumber = itemView.findViewById(R.id.tv_order_number);
        if (orderNumber != null) {
            Resources resources = itemView.getResources();
            Object[] args = new Object[1];
            String tradeNo = null;
            if (records != null) {
                RechargeRecord orderRecord = records.get(position);
                if (orderRecord != null) {
                    tradeNo = orderRecord.getTradeNo();
                }
            }
            // The trade number is the single format argument of the order-number string resource.
            args[0] = tradeNo;
            orderNumber.setText(resources.getString(R.string.activity_recharge_record_order_number, args));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with attachToRoot false: the parent supplies layout params, and RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_record, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …er_record, parent, false)");
        return new RechargeRecordViewHolder(view);
    }

    /**
     * Plain holder; onBindViewHolder looks the row's views up on each bind instead of caching them
     * here.
     */
    public static final class RechargeRecordViewHolder extends RecyclerView.ViewHolder {
        public RechargeRecordViewHolder(View itemView) { super(itemView); }
    }
}
