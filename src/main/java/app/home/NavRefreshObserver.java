/*
 * Observer that dismisses the dialog on the fragment's main activity whatever value is emitted,
 * and does nothing while that activity is not set.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.ky.easyback.base.BaseActivity;
import com.ky.easyback.ui.home.NavHostFragment;

public final class NavRefreshObserver implements Observer<Object> {
    public final NavHostFragment fragment;

    public NavRefreshObserver(NavHostFragment navHostFragment) {
        this.fragment = navHostFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity mainActivity = this.fragment.mainActivity;
        if (mainActivity != null) {
            mainActivity.dismissDialog();
        }
    }
}
