package app.ui.popup;

import android.view.View;

import j.x.b.l_2;
import j.x.c.j_2;

/**
 * Click handler for one app row. It passes the row position it was built with to the adapter's
 * item listener.
 */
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
        j_2.f(adapter, "this$0");
        l_2 listener = adapter.onItemClickListener;
        // With no listener set, the click is ignored.
        if (listener != null) {
            j_2.c(listener);
            listener.invoke(position);
        }
    }
}
