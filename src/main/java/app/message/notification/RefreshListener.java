package app.message.notification;

import com.ky.easyback.ui.message.MessageNotificationActivity;

import g.f.b.z.l0;

public final class RefreshListener implements g.m.a.b.b.c.e {

    public final MessageNotificationActivity activity;

    public RefreshListener(MessageNotificationActivity messageNotificationActivity){
        this.activity =messageNotificationActivity;
    }

    @Override
    public final void a(g.m.a.b.b.a.f_2 it) {
        // The layout argument is ignored; each callback starts one load of more messages on the
        // activity's view model.
        int code = MessageNotificationActivity.DEFAULT_CODE;
        MessageNotificationViewModel viewModel = (MessageNotificationViewModel)activity.getViewModel();
        // loads the next page; a failure is handled by the error continuation
        l0.G0(new LoadMoreMessagesAction(viewModel, null), new LoadMoreMessagesErrorContinuation(viewModel, null), null, 4);
    }
}
