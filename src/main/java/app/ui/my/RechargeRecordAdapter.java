/*
 * RecyclerView adapter for recharge history: it shows one item_recharge_history row for each
 * RechargeRecord in the list given to the constructor, with its creation time, package name and a
 * styled price. The view holder keeps no references, so each bind looks up the three TextViews
 * with findViewById.
 */
package app.ui.my;

import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.R;
import com.ky.easyback.model.RechargeRecord;

import java.util.List;

import app.util2.SpanBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class RechargeRecordAdapter extends RecyclerView.Adapter<RechargeRecordAdapter.RechargeRecordViewHolder> {
    /**
     * The constructor stores the caller's list as given; changes to it appear only after the
     * adapter is notified.
     */
    public final List<RechargeRecord> records;

    public RechargeRecordAdapter(List<RechargeRecord> records) {
        Intrinsics.checkNotNullParameter(records, "dataset");
        this.records = records;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return this.records.size();
    }

    @Override
    public void onBindViewHolder(RechargeRecordViewHolder recordViewHolder, int index) {
        RechargeRecordViewHolder recordViewHolder2 = recordViewHolder;
        Intrinsics.checkNotNullParameter(recordViewHolder2, "holder");
        // index runs from 0 to size minus 1, as bounded by getItemCount.
        RechargeRecord record = this.records.get(index);
        Intrinsics.checkNotNullParameter(record, "data");
        View itemView = recordViewHolder2.itemView;
        ((TextView) itemView.findViewById(R.id.tv_recharge_time)).setText(record.getCreateAt());
        ((TextView) itemView.findViewById(R.id.tv_recharge_name)).setText(record.getPayPackageName());
        TextView priceView = (TextView) itemView.findViewById(R.id.tv_recharge_price);
        // The builder starts with a fixed prefix character; the size span, the amount text and
        // bold are then set in this order before flushSpans.
        SpanBuilder spanBuilder = new SpanBuilder("\uffe5");
        // 0.7f makes the spanned text 70 percent of the TextView's text size.
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
        Intrinsics.checkNotNullParameter(relativeSizeSpan, "relativeSize");
        spanBuilder.sizeSpan = relativeSizeSpan;
        spanBuilder.setText(String.valueOf(record.getRechargeMoney()));
        spanBuilder.bold = true;
        spanBuilder.flushSpans();
        // priceView receives the builder only after flushSpans has been called; keep that order.
        priceView.setText(spanBuilder.builder);
    }

    @Override
    public RechargeRecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // With attachToRoot false, the row gets layout params from the parent while RecyclerView
        // adds it itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recharge_history, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new RechargeRecordViewHolder(inflate);
    }

    /**
     * Only wraps the row view; all binding happens in onBindViewHolder.
     */
    public static final class RechargeRecordViewHolder extends RecyclerView.ViewHolder {
        public RechargeRecordViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}
