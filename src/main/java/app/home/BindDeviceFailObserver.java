/*
 * LiveData observer for a failed device bind. It restores the fragment's speed button first, then
 * logs the emitted value with a fixed prefix; a null value appears as the text null.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.util.LogCatNew;

import kotlin.jvm.internal.Intrinsics;

public final class BindDeviceFailObserver implements Observer<Object> {
    public final NavHostFragment fragment;

    public BindDeviceFailObserver(NavHostFragment navHostFragment) {
        this.fragment = navHostFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.fragment.resetSpeedButton();
        LogCatNew.INSTANCE.printLog(Intrinsics.stringPlus("speed front bindDevice fail: ", obj));
    }
}
