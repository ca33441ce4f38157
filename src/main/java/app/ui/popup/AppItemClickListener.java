/*
 * Click handler for one row of AppListAdapter. It passes the position captured at bind time to the
 * adapter's onItemClickListener and does nothing while no listener is set.
 */
package app.ui.popup;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppItemClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final int position;

    public AppItemClickListener(AppListAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AppListAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1 listener = adapter.onItemClickListener;
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            listener.invoke(position);
        }
    }
}
