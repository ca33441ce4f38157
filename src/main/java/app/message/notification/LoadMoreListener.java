package app.message.notification;

import com.ky.easyback.ui.message.MessageNotificationActivity;

public final class LoadMoreListener implements g.m.a.b.b.c.f_2 {

    public final MessageNotificationActivity activity;

    public LoadMoreListener(MessageNotificationActivity messageNotificationActivity){
        this.activity =messageNotificationActivity;
    }
    @Override
    public final void a(g.m.a.b.b.a.f_2 it) {
        // The layout argument is ignored; each callback reloads the messages through
        // refreshMessages2.
        int code = MessageNotificationActivity.DEFAULT_CODE;
        ((MessageNotificationViewModel)activity.getViewModel()).refreshMessages2();
    }
}
