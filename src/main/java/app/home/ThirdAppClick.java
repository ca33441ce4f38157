/*
 * Click listener that launches the fourth app in the host activity's app list, skipping the launch
 * when any link on the way is null.
 */
package app.home;

import android.view.View;

import com.ky.easyback.model.AppBean;
import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.ui.main.MainActivity;

import java.util.List;

public final class ThirdAppClick implements View.OnClickListener {
    public final NavHostFragment fragment;

    public ThirdAppClick(NavHostFragment fragment) {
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
                    // Index 3 is fixed, so a list with fewer than four apps throws
                    // IndexOutOfBoundsException.
                    AppBean app = apps2.get(3);
                    if (app != null) {
                        fragment.launchApp(app);
                    }
                }
            }
        }
    }
}
