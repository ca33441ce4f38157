/*
 * Shows Device records in a RecyclerView, one row per device. Each row has the model name, an icon
 * chosen from the OS type and a white rounded background built in code. onCreateViewHolder
 * inflates one layout for every row, and onBindViewHolder sets the text, background and icon again
 * on each bind, so recycled rows never show stale content.
 */
package app.device.task;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.MyApplication;
import com.ky.easyback.R;
import com.ky.easyback.model.Device;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeviceAdapter extends RecyclerView.Adapter {

    /**
     * Held as given, so changes to the list show only after the RecyclerView is notified.
     */
    public final List<Device> devices;

    public DeviceAdapter(List<Device> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "devices");
        devices = list;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast assumes every holder comes from onCreateViewHolder below, which only creates
        // DeviceHolder.
        DeviceHolder deviceHolder = (DeviceHolder) viewHolder;
        Intrinsics.checkNotNullParameter(deviceHolder, "holder");
        Device device = devices.get(i);
        Intrinsics.checkNotNullParameter(device, "data");
		View itemView = deviceHolder.itemView;
		((TextView) itemView.findViewById(R.id.device_item_type)).setText(device.getDeviceModel());
		View view2 = (ConstraintLayout) itemView.findViewById(R.id.fragment_device_unbind_item1);
		Intrinsics.checkNotNullExpressionValue(view2, "fragment_device_unbind_item1");
		Intrinsics.checkNotNullParameter(view2, "view");
		// White background with 8dp rounded corners
		GradientDrawable gradientDrawable = new GradientDrawable();
		Context mContext = MyApplication.getAppContext();
		Intrinsics.checkNotNullParameter(mContext, "mContext");
		// Converts 8dp to whole pixels. Density 2.75 gives 22.0 + 0.5 = 22.5, truncated to 22;
		// density 3 gives 24.5, truncated to 24.
		gradientDrawable.setCornerRadius((float) ((int) ((mContext.getResources().getDisplayMetrics().density * 8.0f) + 0.5f)));
		gradientDrawable.setColor(Color.parseColor("#FFFFFF"));
		view2.setBackground(gradientDrawable);
        // Types 2 and 4 share one icon, as do 7 and 8. Any other type clears the icon,
        // so a recycled view never keeps the previous row's icon.
        switch (device.getOsType()) {
            // Type 1 and types 7 and 8 use two separate drawables, ic_device_icon_android and
            // ic_device_icon_andorid, so changing one leaves the other's rows as they are.
            case 1:
				((ImageView) itemView.findViewById(R.id.device_item_icon)).setImageResource(R.drawable.ic_device_icon_android);
                break;
            case 2:
				((ImageView) itemView.findViewById(R.id.device_item_icon)).setImageResource(R.drawable.ic_device_icon_ios);
                break;
            case 3:
				((ImageView) itemView.findViewById(R.id.device_item_icon)).setImageResource(R.drawable.ic_device_icon_pad);
                break;
            case 4:
				((ImageView) itemView.findViewById(R.id.device_item_icon)).setImageResource(R.drawable.ic_device_icon_ios);
                break;
            case 5:
				((ImageView) itemView.findViewById(R.id.device_item_icon)).setImageResource(R.drawable.ic_device_icon_mac);
                break;
            case 6:
				((ImageView) itemView.findViewById(R.id.device_item_icon)).setImageResource(R.drawable.ic_device_icon_windows);
                break;
            case 7:
            case 8:
				((ImageView) itemView.findViewById(R.id.device_item_icon)).setImageResource(R.drawable.ic_device_icon_andorid);
                break;
            default:
				((ImageView) itemView.findViewById(R.id.device_item_icon)).setImageDrawable(null);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // All devices share one layout, so the view type argument is not used.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_device_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new DeviceHolder(inflate);
    }

    /**
     * The holder adds no fields, so views are found with findViewById on every bind.
     */
    public static final class DeviceHolder extends RecyclerView.ViewHolder {
        public DeviceHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}
