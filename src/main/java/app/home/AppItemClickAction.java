/*
 * Kotlin one-argument callback that launches the app at a given list position, looked up in the
 * host activity's current app list, and returns Unit.
 */
package app.home;

import com.ky.easyback.model.AppBean;
import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.ui.main.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppItemClickAction extends Lambda implements Function1 {
    public final NavHostFragment fragment;

    public AppItemClickAction(NavHostFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument arrives as a boxed Number and is narrowed to an int index; any null link in
        // the chain below ends the call with nothing launched.
        int index = ((Number) p1).intValue();
        MainActivity mainActivity = fragment.mainActivity;
        if (mainActivity != null) {
            kotlinx.coroutines.flow.MutableStateFlow<List<AppBean>> appsFlow = mainActivity.appsFlow;
            if (appsFlow != null) {
                List<AppBean> apps2 = appsFlow.getValue();
                if (apps2 != null) {
                    // An index past the end of the list throws IndexOutOfBoundsException rather
                    // than being ignored.
                    AppBean app = apps2.get(index);
                    if (app != null) {
                        fragment.launchApp(app);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
