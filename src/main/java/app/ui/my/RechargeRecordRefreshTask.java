/*
 * A Runnable that tells the adapter of the recharge-record screen's RecyclerView, if one is set,
 * that all data changed, so every visible row is rebound.
 */
package app.ui.my;

import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.R;
import com.ky.easyback.ui.my.RechargeRecordActivity;

public final class RechargeRecordRefreshTask implements Runnable {
    public final RechargeRecordActivity activity;
    public RechargeRecordRefreshTask(RechargeRecordActivity activity){ this.activity=activity; }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter=((RecyclerView)activity._$_findCachedViewById(R.id.rv)).getAdapter();
        if (adapter!=null) adapter.notifyDataSetChanged();
    }
}
