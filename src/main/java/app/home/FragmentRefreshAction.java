/*
 * Kotlin no-argument callback that starts acceleration through the fragment's startSpeedUp and
 * returns Unit, so Kotlin code can run it as a plain function value.
 */
package app.home;

import com.ky.easyback.ui.home.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentRefreshAction extends Lambda implements Function0 {
    public final NavHostFragment fragment;

    public FragmentRefreshAction(NavHostFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.startSpeedUp();
        return Unit.INSTANCE;
    }
}
