/*
 * Click handler for one row of IndustryPickerAdapter. It reports the row's position to the
 * adapter's item callback and moves the selection highlight to that row.
 */
package app.ui.register;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final IndustryPickerAdapter adapter;
    /**
     * Captured when the listener was created; it does not follow the row if items move later.
     */
    public final int position;

    public ItemClickListener(IndustryPickerAdapter industryPickerAdapter, int position) {
        this.adapter = industryPickerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        IndustryPickerAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1 onItemClick = adapter.onItemClick;
        // With no callback set, a tap neither reports the position nor changes the selection.
        if (onItemClick != null) {
            onItemClick.invoke(position);
            // Redraw the previously selected item and the newly selected one
            adapter.notifyItemChanged(adapter.selectedPosition);
            // The old position must be notified before it is overwritten. Tapping the already
            // selected row notifies the same row twice.
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(position);
        }
    }
}
