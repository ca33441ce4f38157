/*
 * Handles one load-more page of recharge records. A null or empty page tells the refresh layout
 * there is no more data and leaves the activity's records as they are. A non-empty page ends the
 * loading footer, is appended to the activity's records, and makes the adapter rebind the whole
 * list.
 */
package app.ui.actions.orders;

import androidx.lifecycle.Observer;

import com.ky.easyback.R;
import com.ky.easyback.model.RechargeRecord;
import com.ky.easyback.ui.my.orders.OrderRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

/**加载更多的观察者*/
public final class OrderRecordListObserver implements Observer {
    public final OrderRecordActivity activity;

    public OrderRecordListObserver(OrderRecordActivity activity){ this.activity=activity; }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object value) {
        OrderRecordActivity orderActivity=activity;
        Collection it=(List)value;
        Intrinsics.checkNotNullParameter(orderActivity, "this$0");
        // Null and empty pages are treated alike.
        if (it == null || it.isEmpty()) {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout)orderActivity._$_findCachedViewById(R.id.srl);
            if (refreshLayout != null) refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout)orderActivity._$_findCachedViewById(R.id.srl);
            if (refreshLayout != null) refreshLayout.finishLoadMore();

            // Appends rather than replaces: with 10 rows shown and a page of 10, the list grows to
            // 20.
            orderActivity.records.addAll(it);
            RechargeRecordAdapter adapter = orderActivity.adapter;
            if (adapter != null) {
                List<RechargeRecord> records = orderActivity.records;
                Intrinsics.checkNotNullParameter(records, "list");
                // Reassigns the same shared list so the adapter's count includes the appended rows
                // before the redraw.
                adapter.records = records;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
