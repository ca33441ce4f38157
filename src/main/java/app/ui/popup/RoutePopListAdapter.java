/*
 * RecyclerView adapter for selectable routes. Each row is a CustomRadioButton showing the route
 * name, a checked state taken from is_select and a coloured dot chosen by the route status. Clicks
 * go to RoutePopClickListener, which rewrites the selection flags in routePops and calls
 * notifyDataSetChanged, so the checked state shown is rebuilt from the data on each bind. A null
 * routePops means zero rows.
 */
package app.ui.popup;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.R;
import com.ky.easyback.model.RoutePop;
import com.ky.easyback.widget.CustomRadioButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RoutePopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Function1<? super Integer, Unit> onItemClickListener;
    /**
     * Shared with RoutePopClickListener, which changes the elements' selection flags in place.
     */
    public List<RoutePop> routePops;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_route_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new RoutePopViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List<RoutePop> list = this.routePops;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        View view = viewHolder.itemView;
        RoutePop routePop = null;
        List<RoutePop> list = this.routePops;
        if (list != null) {
            routePop = list.get(i);
        }
        ((CustomRadioButton) view.findViewById(R.id.item)).setText(routePop == null ? null : routePop.getName());
        ((CustomRadioButton) view.findViewById(R.id.item)).setChecked(routePop != null && routePop.is_select());
        Integer status = routePop == null ? null : routePop.getStatus();
        // Status mapping: 1 gives the red dot, 2 green and 3 gray; for example, status 2 fails
        // this test and passes the next.
        if (status == null || status.intValue() != 1) {
            if (status == null || status.intValue() != 2) {
                // Any other status, or null, clears the drawable, so a recycled row shows no dot.
                if (status != null && status.intValue() == 3) {
                    // A null theme loads the drawable without theme attributes applied.
                    Drawable drawable = view.getResources().getDrawable(R.drawable.point_gray, null);
                    ((CustomRadioButton) view.findViewById(R.id.item)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    ((CustomRadioButton) view.findViewById(R.id.item)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                Drawable drawable2 = view.getResources().getDrawable(R.drawable.point_green, null);
                ((CustomRadioButton) view.findViewById(R.id.item)).setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
            }
        } else {
            Drawable drawable3 = view.getResources().getDrawable(R.drawable.point_red, null);
            ((CustomRadioButton) view.findViewById(R.id.item)).setCompoundDrawablesWithIntrinsicBounds(drawable3, null, null, null);
        }
        ((CustomRadioButton) view.findViewById(R.id.item)).setOnClickListener(new RoutePopClickListener(this, i));
    }

    public static final class RoutePopViewHolder extends RecyclerView.ViewHolder {
        public RoutePopViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}
