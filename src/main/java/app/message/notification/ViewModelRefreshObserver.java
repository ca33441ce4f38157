/*
 * Ignores the delivered value and, on every change, calls refreshMessages on the activity's view
 * model, the same reload that pull-to-refresh triggers.
 */
package app.message.notification;

import androidx.lifecycle.Observer;

import com.ky.easyback.ui.message.MessageNotificationActivity;

public final class ViewModelRefreshObserver implements Observer {

    public final MessageNotificationActivity activity;

    public ViewModelRefreshObserver(MessageNotificationActivity messageNotificationActivity){
        this.activity =messageNotificationActivity;
    }
    @Override
    public final void onChanged(Object value) {
        ((MessageNotificationViewModel)activity.getViewModel()).refreshMessages();
    }
}
