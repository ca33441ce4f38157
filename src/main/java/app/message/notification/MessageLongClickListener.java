/*
 * A single shared long-click listener whose only work is to read the static
 * MessageDetailActivity.zero.
 */
package app.message.notification;

import android.view.View;

import com.ky.easyback.ui.message.MessageDetailActivity;

public final class MessageLongClickListener implements View.OnLongClickListener {
    /**
     * The listener holds no state, so this one instance can be set on any number of views.
     */
    public static final MessageLongClickListener  instance = new MessageLongClickListener();

    @Override
    public final boolean onLongClick(View v) {
        int zero = MessageDetailActivity.zero;
        // the long click is consumed without further action
        return true;
    }
}
