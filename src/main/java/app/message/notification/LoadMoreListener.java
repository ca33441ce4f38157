package app.message.notification;

import com.ky.easyback.ui.message.MessageNotificationActivity;

public final class LoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final MessageNotificationActivity activity;

    public LoadMoreListener(MessageNotificationActivity messageNotificationActivity){
        this.activity =messageNotificationActivity;
    }
    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        // The layout argument is ignored; each callback reloads the messages through
        // refreshMessages2.
        int code = MessageNotificationActivity.DEFAULT_CODE;
        ((MessageNotificationViewModel)activity.getViewModel()).refreshMessages2();
    }
}
