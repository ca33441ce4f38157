/*
 * Click handler for one package row. It moves the adapter's selection to this row and passes the
 * bound position to the adapter's onItemClick callback if one is set. It then redraws both the
 * previously selected row and this one.
 */
package app.member.pay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class PackageItemClickListener implements View.OnClickListener {
    public final PayPackageAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public PackageItemClickListener(PayPackageAdapter payPackageAdapter, RecyclerView.ViewHolder viewHolder, int position) {
        this.adapter = payPackageAdapter;
        this.holder = viewHolder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read before selectedPosition changes so that the previously selected row can be redrawn
        // without its highlight afterwards.
        int previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = holder.getAdapterPosition();
        Function1 callback = adapter.onItemClick;
        if (callback != null) {
            callback.invoke(position);
        }
        adapter.notifyItemChanged(previousPosition);
        adapter.notifyItemChanged(position);
    }
}
