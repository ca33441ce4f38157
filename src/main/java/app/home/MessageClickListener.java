/*
 * Click handler for the message entry. A user without a login token is sent to LoginActivity, and
 * otherwise the message list activity opens and reports back to the fragment.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.ky.easyback.model.User;
import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.ui.login.LoginActivity;
import com.ky.easyback.ui.message.MessageNotificationActivity;

public final class MessageClickListener implements View.OnClickListener {
    public final NavHostFragment fragment;

    public MessageClickListener(NavHostFragment navHostFragment) {
        this.fragment = navHostFragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment fragment = this.fragment;
        // A token of length zero counts as logged out. Both intents take mainActivity as their
        // context.
        if (User.Companion.getLoginToken().length() == 0) {
            fragment.startActivity(new Intent(fragment.mainActivity, LoginActivity.class));
        } else {
            // Started for a result (request code 1), so returning from the list refreshes the unread count.
            fragment.startActivityForResult(new Intent(fragment.mainActivity, MessageNotificationActivity.class), 1);
        }
    }
}
