/*
 * Redraws every row of the device list by telling the adapter of the RecyclerView with id rv that
 * its whole data set changed; it does nothing while no adapter is attached.
 */
package app.device.task;

import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.R;
import com.ky.easyback.ui.device.DeviceListActivity;

public final class DeviceRefreshRunnable implements Runnable {

    public final DeviceListActivity activity;

    public DeviceRefreshRunnable(DeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter obj = ((RecyclerView) activity.findCachedViewById(R.id.rv)).getAdapter();
        if (obj != null) {
            obj.notifyDataSetChanged();
        }
    }
}
