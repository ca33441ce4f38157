package app.upgrade;

import android.view.View;

public final class MainLongClickListener implements View.OnLongClickListener {
    /**
     * Holds no state, so one shared INSTANCE serves every view it is set on.
     */
    public static final MainLongClickListener INSTANCE = new MainLongClickListener();

    // Consumes the long click so no default action runs
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return true;
    }
}
