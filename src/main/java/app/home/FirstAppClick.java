/*
 * Click listener that launches the first app in the host activity's app list, doing nothing when
 * the activity, flow, list or entry is null.
 */
package app.home;

import android.view.View;

import com.ky.easyback.model.AppBean;
import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.ui.main.MainActivity;

import java.util.List;

public final class FirstAppClick implements View.OnClickListener {
    public final NavHostFragment fragment;

    public FirstAppClick(NavHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        final NavHostFragment fragment = this.fragment;
        MainActivity mainActivity = fragment.mainActivity;
        if (mainActivity != null) {
            kotlinx.coroutines.flow.MutableStateFlow<List<AppBean>> appsFlow = mainActivity.appsFlow;
            if (appsFlow != null) {
                List<AppBean> apps2 = appsFlow.getValue();
                if (apps2 != null) {
                    // Index 0 is fixed, so an empty list throws IndexOutOfBoundsException instead
                    // of being skipped.
                    AppBean app = apps2.get(0);
                    if (app != null) {
                        fragment.launchApp(app);
                    }
                }
            }
        }
    }
}
