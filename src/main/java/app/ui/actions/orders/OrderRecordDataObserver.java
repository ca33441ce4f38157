/*
 * Applies a refreshed list of recharge records to the order-record screen. The new list replaces
 * the activity's records, and the pull-to-refresh indicator is stopped. Then either the
 * empty-state view is shown, or it is hidden and the adapter is pointed at the activity's list and
 * redrawn. Because the adapter is given the activity's own list, later appends to records are what
 * the adapter shows.
 */
package app.ui.actions.orders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.ky.easyback.R;
import com.ky.easyback.model.RechargeRecord;
import com.ky.easyback.ui.my.orders.OrderRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**刷新的观察者*/
public final class OrderRecordDataObserver implements Observer {
    public final OrderRecordActivity activity;

    public OrderRecordDataObserver(OrderRecordActivity activity){ this.activity=activity; }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object value) {
        OrderRecordActivity orderActivity=activity;
        List it=(List)value;
        int type=OrderRecordActivity.defaultType;
        Intrinsics.checkNotNullParameter(orderActivity, "this$0");
        // Clearing before adding makes a refresh replace the old rows instead of appending to
        // them; a refresh result of 3 records after 20 leaves exactly 3.
        orderActivity.records.clear();
        orderActivity.records.addAll(it);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout)orderActivity._$_findCachedViewById(R.id.srl);
        // Ends the refresh animation; the null check covers a layout where the srl view is not
        // found.
        if (refreshLayout!= null) refreshLayout.finishRefresh();
        // An empty result shows the empty-state view. The adapter is not reassigned in that case,
        // only notified.
        if (orderActivity.records.isEmpty()){
            ConstraintLayout emptyState = (ConstraintLayout)orderActivity._$_findCachedViewById(R.id.cl_empty_state);
            if (emptyState != null)  emptyState.setVisibility(View.VISIBLE);
            if (orderActivity.adapter != null) orderActivity.adapter.notifyDataSetChanged();
        } else {
            ConstraintLayout emptyState = (ConstraintLayout)orderActivity._$_findCachedViewById(R.id.cl_empty_state);
            // Hidden on every non-empty result, so an empty-state view shown by an earlier empty
            // refresh goes away.
            if (emptyState != null) emptyState.setVisibility(View.GONE);
            RechargeRecordAdapter adapter = orderActivity.adapter;
            if (adapter != null) {
                List<RechargeRecord> records = orderActivity.records;
                Intrinsics.checkNotNullParameter(records, "list");
                // The adapter receives the activity's list object itself, so both refer to one
                // list.
                adapter.records = records;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
