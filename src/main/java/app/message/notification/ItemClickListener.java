/*
 * Handles a tap on one notification row. It passes the row's position to the adapter's click
 * handler, if one is set, and then asks the adapter to rebind that row.
 */
package app.message.notification;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {

    public final MessageNotificationAdapter adapter;

    public final int position;

    public ItemClickListener(MessageNotificationAdapter messageNotificationAdapter,int position2){
        this.adapter =messageNotificationAdapter;
        this.position = position2;
    }

    @Override
    public final void onClick(View view) {
        Function1<? super Integer, Unit> handler = adapter.itemClickHandler;
        if (handler != null) {
            Integer boxedPosition = position;
            handler.invoke(boxedPosition);
        }

        // This runs even when no handler is set, so a tap always rebinds the row.
        adapter.notifyItemChanged(position);
    }

}
