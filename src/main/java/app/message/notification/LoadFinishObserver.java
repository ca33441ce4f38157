/*
 * Receives each further page of messages for the notification screen and ends the refresh layout's
 * load-more state. Non-empty pages are appended to the activity's shared message list, and that
 * list is then handed to the adapter.
 */
package app.message.notification;

import androidx.lifecycle.Observer;

import com.ky.easyback.R;
import com.ky.easyback.ui.message.MessageNotificationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public final class LoadFinishObserver implements Observer {

    public final MessageNotificationActivity activity;

    public LoadFinishObserver(MessageNotificationActivity messageNotificationActivity){
        this.activity =messageNotificationActivity;
    }
    @Override
    public final void onChanged(Object value) {
        List list = (List)value;
        SmartRefreshLayout srl;
        // A null or empty page only calls finishLoadMoreWithNoMoreData(). A non-empty page calls finishLoadMore() and keeps
        // the rows already shown.
        if (list == null || list.isEmpty()) {
            srl = (SmartRefreshLayout)activity._$_findCachedViewById(R.id.srl);
            if (srl != null) {
                srl.finishLoadMoreWithNoMoreData();
            }
        } else {
            srl = (SmartRefreshLayout)activity._$_findCachedViewById(R.id.srl);
            if (srl != null) {
                srl.finishLoadMore();
            }

            activity.messages.addAll(list);
            MessageNotificationAdapter adapter = activity.messageAdapter;
            if (adapter != null) {
                // The adapter is pointed at the activity's own list, which also holds the earlier
                // pages, so notifyDataSetChanged redraws every row. With no adapter, the rows are
                // appended to the list but nothing is notified.
                adapter.messages = activity.messages;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
