/*
 * Shows the observed user's id in the home screen's user id text view whenever the user changes.
 */
package app.home;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.ky.easyback.R;
import com.ky.easyback.model.User;
import com.ky.easyback.ui.home.NavHostFragment;

public final class UserIdObserver implements Observer {
    public final NavHostFragment fragment;

    public UserIdObserver(NavHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p1) {
        final NavHostFragment fragment = this.fragment;
        User user = (User) p1;
        TextView view = (AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_user_id);
        // A null lookup drops the update; a null user still throws on getId below.
        if (view != null) {
            // The id is turned into text first, e.g. 1024 becomes "1024".
            view.setText(String.valueOf(user.getId()));
        }
    }
}
