/*
 * Click handler that opens the app at index 4 of the main activity's current apps list through the
 * fragment's launchApp. It does nothing when the activity, flow, list or entry is null.
 */
package app.home;

import android.view.View;

import com.ky.easyback.model.AppBean;
import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.ui.main.MainActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class AppSlot4ClickListener implements View.OnClickListener {
    public final NavHostFragment fragment;

    public AppSlot4ClickListener(NavHostFragment navHostFragment) {
        this.fragment = navHostFragment;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.fragment.mainActivity;
        if (mainActivity != null) {
            MutableStateFlow<List<AppBean>> appsFlow = mainActivity.appsFlow;
            if (appsFlow != null) {
                List<AppBean> value = appsFlow.getValue();
                if (value != null) {
                    // Reads the flow's current snapshot. The list must hold at least five entries,
                    // because List.get throws for index 4 on a shorter list.
                    AppBean bean = value.get(4);
                    if (bean != null) {
                        this.fragment.launchApp(bean);
                    }
                }
            }
        }
    }
}
