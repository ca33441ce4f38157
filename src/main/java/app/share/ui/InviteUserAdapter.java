/*
 * RecyclerView adapter that shows one row per invite record: it inflates item_invite_user for each
 * holder and fills the row's mobile, creation time and reward text from the item at that position.
 * The constructor keeps the caller's list by reference, so the rows change only when the caller
 * edits that list and then notifies the adapter.
 */
package app.share.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.R;
import com.ky.easyback.model.InviteUserItem;
import com.ky.easyback.model.InviteUserMobile;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 页面列表数据适配器
 */
public final class InviteUserAdapter extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    public final List<InviteUserItem> items;

    public InviteUserAdapter(List<InviteUserItem> list) {
        this.items = list;
    }

    /**
     * 每个列表项视图持有者
     */
    public static final class InviteUserViewHolder extends RecyclerView.ViewHolder {

        public InviteUserViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 重要：获取每个列表项视图的持有者
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's own layout params apply.
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_invite_user, parent, false);

        return new InviteUserViewHolder(view);
    }

    /**
     * 重要：获取列表项数量
     */
    @Override
    public int getItemCount() {

        List<InviteUserItem> list = this.items;

        // A null list reports no rows.
        return list == null ? 0 : list.size();


    }

    /**
     * 重要：每个列表项内视图数据绑定
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder is the only place this adapter creates
        // holders.
        InviteUserViewHolder viewHolder = (InviteUserViewHolder) holder;

        InviteUserItem data = this.items.get(position);

        View view = viewHolder.itemView;

        // An item with no invited user shows an empty mobile field, since setting null text clears
        // the view.
        InviteUserMobile mobile = data.getInvited_user();

        ((AppCompatTextView) view.findViewById(R.id.tv_mobile)).setText(mobile == null ? null : mobile.getMobile());

        ((AppCompatTextView) view.findViewById(R.id.tv_create_at)).setText(data.getCreated_at());


        // Unit codes map as follows: 1 minute, 2 hour, 3 day, 4 the invite_time_moon string, 5
        // year; any other code, or a null one, uses invite_time_unknown. The chosen unit is
        // appended to the duration through stringPlus. For example, duration 3 with code 2 shows 3
        // followed by the hour string, and a null duration shows as the text null.
        String durationUnit = data.getDuration_unit();
        String timeUnit;
        if (durationUnit != null) {
            switch (durationUnit) {
                case "1":
                    timeUnit = view.getResources().getString(R.string.invite_time_minute);
                    break;
                case "2":
                    timeUnit = view.getResources().getString(R.string.invite_time_hour);
                    break;
                case "3":
                    timeUnit = view.getResources().getString(R.string.invite_time_day);
                    break;
                case "4":
                    timeUnit = view.getResources().getString(R.string.invite_time_moon);
                    break;
                case "5":
                    timeUnit = view.getResources().getString(R.string.invite_time_year);
                    break;
                default:
                    timeUnit = view.getResources().getString(R.string.invite_time_unknown);
                    break;
            }
        } else {
            timeUnit = view.getResources().getString(R.string.invite_time_unknown);
        }
        ((AppCompatTextView) view.findViewById(R.id.tv_reward)).setText(Intrinsics.stringPlus(data.getDuration(), timeUnit));


    }
}
