/*
 * Kotlin no-argument callback that asks the host activity to select tab 1, doing nothing when the
 * fragment has no activity; it returns Unit so Kotlin can call it as a function value.
 */
package app.home;

import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainTabSwitchAction extends Lambda implements Function0 {
    public final NavHostFragment fragment;

    public MainTabSwitchAction(NavHostFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        MainActivity mainActivity = fragment.mainActivity;
        if (mainActivity != null) {
            mainActivity.selectTab(1);
        }
        return Unit.INSTANCE;
    }
}
