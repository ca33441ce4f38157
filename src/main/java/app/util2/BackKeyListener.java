/*
 * Shared dialog key listener; returning true for back consumes it so the dialog's own back
 * handling never runs, while other keys go on as usual.
 */
package app.util2;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public static final BackKeyListener INSTANCE = new BackKeyListener();

    // consumes the back key (KEYCODE_BACK == 4)
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == 4;
    }
}
