/*
 * Zero-argument function that, when invoked, launches MarkAllReadAction2 on the activity's view
 * model through AppUtils.launch, paired with a MarkAllReadErrorContinuation. It returns Unit
 * without waiting for that work.
 */
package app.message.notification;

import com.ky.easyback.ui.message.MessageNotificationActivity;

import app.common.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarkAllReadAction extends Lambda implements Function0 {

    public final MessageNotificationActivity activity;

    public MarkAllReadAction(MessageNotificationActivity messageNotificationActivity){
        super(0);
        this.activity =messageNotificationActivity;
    }

    @Override
    public Object invoke() {
        MessageNotificationViewModel viewModel = (MessageNotificationViewModel)activity.getViewModel();
        AppUtils.launch(continuation -> new MarkAllReadAction2(viewModel).invoke(continuation), new MarkAllReadErrorContinuation(null));
        return Unit.INSTANCE;
    }
}
