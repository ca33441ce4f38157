/*
 * Handles a tap on one IndustryAdapter row. It reports the position to the adapter's callback,
 * moves the selection there and refreshes the affected rows so their colours are rebound.
 */
package app.ui.register;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class IndustryClickListener implements View.OnClickListener {
    public final IndustryAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View o) {
        IndustryAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1 onItemClick = adapter.onItemClick;
        // With no callback set, the tap changes nothing, not even the highlight.
        if (onItemClick != null) {
            onItemClick.invoke(position);
            int previous = adapter.selectedPosition;
            adapter.selectedPosition = position;
            // The old row is refreshed only if one was selected (not -1) and it differs from the
            // tapped one. A repeat tap on row 2 therefore refreshes row 2 once.
            if (previous >= 0 && previous != position) {
                adapter.notifyItemChanged(previous);
            }
            adapter.notifyItemChanged(position);
        }
    }

    public IndustryClickListener(IndustryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
