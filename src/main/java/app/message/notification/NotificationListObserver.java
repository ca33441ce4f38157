/*
 * Replaces the notification list with a freshly loaded page. It clears the activity's shared list,
 * copies in the new items, ends the refresh animation, points the adapter at the list, and enables
 * or disables the title bar's right text.
 */
package app.message.notification;

import androidx.lifecycle.Observer;

import com.ky.easyback.R;
import com.ky.easyback.ui.message.MessageNotificationActivity;
import com.ky.easyback.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public final class NotificationListObserver implements Observer {

    public final MessageNotificationActivity activity;

    public NotificationListObserver(MessageNotificationActivity messageNotificationActivity){
        this.activity =messageNotificationActivity;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List)value;
        // Clearing first means a null value leaves the screen empty instead of keeping the old
        // rows.
        activity.messages.clear();
        if (list != null) {
            activity.messages.addAll(list);
        }
        SmartRefreshLayout srl = (SmartRefreshLayout)activity._$_findCachedViewById(R.id.srl);
        if (srl != null) {
            srl.finishRefresh();
        }

        MessageNotificationAdapter adapter = activity.messageAdapter;

        if (adapter != null) {
            adapter.messages = activity.messages;
            adapter.notifyDataSetChanged();
        }

        // the title bar's right text is only enabled while there are messages
        if (list != null && list.size() > 0) {
            TitleBar tb = ((TitleBar) activity._$_findCachedViewById(R.id.title_bar));
            // Unlike the refresh layout, the title bar is used without a null check, so the
            // activity's layout must contain title_bar.
            tb.setRightTextEnable(true);
        }else{
            TitleBar tb = ((TitleBar  )activity._$_findCachedViewById(R.id.title_bar));
            tb.setRightTextEnable(false);
        }
    }
}
