/*
 * Starts a load-more request when the refresh layout's footer is pulled. It runs loadMoreRecharge
 * on the activity's view model through AppUtils.launch. It passes a LoadMoreRechargeSuspend built
 * with a null continuation as the handler whose invoke takes an exception. That handler builds its
 * own instance for each error.
 */
package app.ui.actions.orders;

import app.common.AppUtils;

import com.ky.easyback.base.BaseVmActivity;
import com.ky.easyback.ui.my.orders.OrderRecordActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

/**加载更多*/
public final class OrderRecordLoadMoreListener implements OnLoadMoreListener {
    public final OrderRecordActivity activity;
    public OrderRecordLoadMoreListener(OrderRecordActivity activity){ this.activity=activity; }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        BaseVmActivity orderActivity=activity;
        int type=OrderRecordActivity.defaultType;
        Intrinsics.checkNotNullParameter(orderActivity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // The cast assumes the activity's view model is an OrderRecordViewModel.
        OrderRecordViewModel viewModel = (OrderRecordViewModel) orderActivity.getViewModel();
        AppUtils.launch(continuation -> OrderRecordLoadMoreRechargeKt.loadMoreRecharge(viewModel, continuation), new LoadMoreRechargeSuspend(viewModel, null));
    }
}
