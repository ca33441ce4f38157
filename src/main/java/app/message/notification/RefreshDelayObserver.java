/*
 * On any change of the observed value, it ends both the pull-to-refresh and the load-more states
 * of the refresh layout after 2000 ms, each marked as unsuccessful.
 */
package app.message.notification;

import androidx.lifecycle.Observer;

import com.ky.easyback.R;
import com.ky.easyback.ui.message.MessageNotificationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshDelayObserver implements Observer {

    public final MessageNotificationActivity activity;

    public RefreshDelayObserver(MessageNotificationActivity messageNotificationActivity){
        this.activity =messageNotificationActivity;
    }
    @Override
    public final void onChanged(Object value) {
        SmartRefreshLayout layout = (SmartRefreshLayout)activity._$_findCachedViewById(R.id.srl);
        if (layout != null) {
            // success is false and noMoreData is false, so loading more stays allowed afterwards.
            layout.finishRefresh(2000, false, Boolean.FALSE);
        }

        // The view is looked up again here, and this call is skipped on its own if the view is
        // absent.
        layout = (SmartRefreshLayout)activity._$_findCachedViewById(R.id.srl);
        if (layout != null) {
            layout.finishLoadMore(2000, false, false);
        }
    }
}
