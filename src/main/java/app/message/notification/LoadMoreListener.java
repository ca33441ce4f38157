/*
 * Starts loading the next page of messages when the refresh layout asks for more. It runs the view
 * model's load-more action through AppUtils.launch, with an error continuation bound to the same
 * view model.
 */
package app.message.notification;

import com.ky.easyback.ui.message.MessageNotificationActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.common.AppUtils;

public final class LoadMoreListener implements OnLoadMoreListener {

    public final MessageNotificationActivity activity;

    public LoadMoreListener(MessageNotificationActivity messageNotificationActivity){
        this.activity =messageNotificationActivity;
    }
    @Override
    public final void onLoadMore(RefreshLayout it) {
        // The layout argument is ignored; each callback loads the next page.
        MessageNotificationViewModel viewModel = (MessageNotificationViewModel)activity.getViewModel();
        // The second argument handles a failure by posting the error's message to this view model.
        AppUtils.launch(continuation -> new LoadMoreMessagesAction(viewModel).invoke(continuation), new LoadMoreMessagesErrorContinuation(viewModel, null));
    }
}
