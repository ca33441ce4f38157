/*
 * Receives the loaded app list, dismisses the host activity's dialog and publishes the list into
 * the activity's appsFlow, where the app click handlers read it.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.ky.easyback.base.BaseActivity;
import com.ky.easyback.model.AppBean;
import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.ui.main.MainActivity;

import java.util.List;

public final class AppListObserver implements Observer {
    public final NavHostFragment fragment;

    public AppListObserver(NavHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p1) {
        final NavHostFragment fragment = this.fragment;
        List<AppBean> it = (List<AppBean>) p1;
        BaseActivity baseActivity = fragment.mainActivity;
        if (baseActivity != null) {
            // Dismissed first, so the dialog closes even when the flow step below is skipped.
            baseActivity.dismissDialog();
        }
        MainActivity mainActivity = fragment.mainActivity;
        if (mainActivity != null) {
            kotlinx.coroutines.flow.MutableStateFlow<List<AppBean>> appsFlow = mainActivity.appsFlow;
            if (appsFlow != null) {
                // A fresh mutable copy is stored, so changes made through the flow's list don't
                // alter the list this observer was handed.
                appsFlow.setValue(kotlin.collections.CollectionsKt.toMutableList((java.util.Collection<AppBean>) it));
            }
        }
    }
}
