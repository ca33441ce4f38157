/*
 * Click handler for one route row. It marks the clicked RoutePop selected and clears the flag on
 * every other element. It then notifies onItemClickListener with the position and redraws the
 * whole list, so after a click on a non-null element exactly one route is selected.
 */
package app.ui.popup;

import android.view.View;

import com.ky.easyback.model.RoutePop;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RoutePopClickListener implements View.OnClickListener {
    public final RoutePopListAdapter adapter;
    public final int position;

    public RoutePopClickListener(RoutePopListAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        RoutePopListAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        List<RoutePop> list = adapter.routePops;
        RoutePop routePop = list == null ? null : list.get(position);
        if (routePop != null) {
            // The clicked element is set first; the loop below skips its index, so its flag stays
            // true.
            routePop.set_select(true);
        }
        // Deselect every other route
        List<RoutePop> list2 = adapter.routePops;
        if (list2 != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            int i2 = 0;
            for (Object next : list2) {
                int i3 = i2 + 1;
                // The index only turns negative after int overflow, which the loop reports through
                // throwIndexOverflow.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                RoutePop routePop2 = (RoutePop) next;
                if (i2 != position) {
                    routePop2.set_select(false);
                }
                arrayList.add(Unit.INSTANCE);
                i2 = i3;
            }
        }
        Function1 listener = adapter.onItemClickListener;
        if (listener != null) {
            // The callback runs after the flags change but before the redraw, so it already sees
            // the new selection in routePops.
            listener.invoke(position);
        }
        // A full refresh rebinds every row, so each radio button takes its checked state from the
        // updated flags.
        adapter.notifyDataSetChanged();
    }
}
