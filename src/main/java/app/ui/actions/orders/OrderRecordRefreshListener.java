/*
 * Starts a refresh when the refresh layout is pulled down. It runs refreshRecharge on the
 * activity's view model through AppUtils.launch, with a RefreshRechargeSuspend built on a null
 * continuation as the exception handler. That handler creates a fresh instance for each error it
 * receives.
 */
package app.ui.actions.orders;

import app.common.AppUtils;

import com.ky.easyback.base.BaseVmActivity;
import com.ky.easyback.ui.my.orders.OrderRecordActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

/**刷新*/
public final class OrderRecordRefreshListener implements OnRefreshListener {
    public final OrderRecordActivity activity;
    public OrderRecordRefreshListener(OrderRecordActivity activity){ this.activity=activity; }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        BaseVmActivity orderActivity=activity;
        int type=OrderRecordActivity.defaultType;
        Intrinsics.checkNotNullParameter(orderActivity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // The cast assumes the activity's view model is an OrderRecordViewModel.
        OrderRecordViewModel viewModel = (OrderRecordViewModel) orderActivity.getViewModel();
        AppUtils.launch(continuation -> OrderRecordRefreshRechargeKt.refreshRecharge(viewModel, continuation), new RefreshRechargeSuspend(viewModel, null));
    }
}
