package lottery.listeners;

import android.view.View;

/**
 * Stateless, so one shared INSTANCE can serve any number of views.
 */
public final class LotteryLongClickListener implements View.OnLongClickListener {
    public static final LotteryLongClickListener INSTANCE = new LotteryLongClickListener();

    // Consumes the long click so no default action runs
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return true;
    }
}
