package app.message.notification;

import com.ky.easyback.ui.message.MessageNotificationActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener {

    public final MessageNotificationActivity activity;

    public RefreshListener(MessageNotificationActivity messageNotificationActivity){
        this.activity =messageNotificationActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        // The layout argument is ignored; each callback reloads the first page on the
        // activity's view model.
        // reloads page 1
        ((MessageNotificationViewModel)activity.getViewModel()).refreshMessages();
    }
}
