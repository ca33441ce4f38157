/*
 * Runnable that looks up the RecyclerView with id rv on the invitation details activity and, if
 * that list has an adapter, marks every row as changed so the list redraws.
 */
package app.share.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.R;
import com.ky.easyback.share.ActivityInivtationDetails;

/**
 * 通知邀请列表刷新
 */
public final class InvitationRefresher implements Runnable {

    /**
     * 列表Activity
     */
    public final ActivityInivtationDetails activity;

    public InvitationRefresher(ActivityInivtationDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {

        RecyclerView.Adapter adapter = ((RecyclerView) this.activity._$_findCachedViewById(R.id.rv)).getAdapter();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
