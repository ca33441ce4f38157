/*
 * Click handler that asks the fragment's main activity to select tab 2, the same tab
 * ServiceTabAltClickListener selects. It does nothing while the fragment has no main activity.
 */
package app.home;

import android.view.View;

import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.ui.main.MainActivity;

public final class ServiceTabClickListener implements View.OnClickListener {
    public final NavHostFragment fragment;

    public ServiceTabClickListener(NavHostFragment navHostFragment) {
        this.fragment = navHostFragment;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.fragment.mainActivity;
        if (mainActivity != null) {
            mainActivity.selectTab(2);
        }
    }
}
