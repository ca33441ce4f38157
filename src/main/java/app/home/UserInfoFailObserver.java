/*
 * Observer for a failed user-info request. It logs the emitted value with a fixed prefix, where
 * null appears as the text null, and resets the fragment's speed button.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.util.LogCatNew;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoFailObserver implements Observer<Object> {
    public final NavHostFragment fragment;

    public UserInfoFailObserver(NavHostFragment navHostFragment) {
        this.fragment = navHostFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Here the failure is logged before resetSpeedButton runs, the reverse order of
        // BindDeviceFailObserver.
        LogCatNew.INSTANCE.printLog(Intrinsics.stringPlus("speed front get user info fail:", obj));
        this.fragment.resetSpeedButton();
    }
}
