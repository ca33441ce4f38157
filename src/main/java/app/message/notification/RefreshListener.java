package app.message.notification;

import com.ky.easyback.ui.message.MessageNotificationActivity;

import app.common.AppUtils;

public final class RefreshListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    public final MessageNotificationActivity activity;

    public RefreshListener(MessageNotificationActivity messageNotificationActivity){
        this.activity =messageNotificationActivity;
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        // The layout argument is ignored; each callback starts one load of more messages on the
        // activity's view model.
        int code = MessageNotificationActivity.DEFAULT_CODE;
        MessageNotificationViewModel viewModel = (MessageNotificationViewModel)activity.getViewModel();
        // loads the next page; a failure is handled by the error continuation
        AppUtils.launch(new LoadMoreMessagesAction(viewModel, null), new LoadMoreMessagesErrorContinuation(viewModel, null));
    }
}
