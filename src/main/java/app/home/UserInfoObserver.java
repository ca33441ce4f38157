/*
 * Picks the next step after user info loads: with a real auth code id the user is saved through a
 * coroutine, otherwise the device is bound through the view model.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.ky.easyback.model.User;
import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.util.LogCatNew;

public final class UserInfoObserver implements Observer {
    public final NavHostFragment fragment;

    public UserInfoObserver(NavHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p1) {
        final NavHostFragment fragment = this.fragment;
        User been = (User) p1;
        // Both a null id and the string "0" count as no auth code; any other value, even an empty
        // string, takes the save path.
        if (been.getAuthCodeId() != null && !been.getAuthCodeId().equals("0")) {
            LogCatNew.INSTANCE.printLog("speed front get user info success, go vpn");
            app.common.AppUtils.launch(continuation -> SaveUserCoroutineKt.saveUser(fragment, been, continuation));
        } else {
            LogCatNew.INSTANCE.printLog("speed front authCode is 0, send bindDevice");
            final IndexViewModel viewModel = fragment.getViewModel();
            // The view model is read once before launching, and BindDevicesErrorCoroutine, passed
            // as the second argument, is given that same view model.
            app.common.AppUtils.launch(continuation -> BindDevicesCoroutineKt.bindDevices(viewModel, continuation), new BindDevicesErrorCoroutine(viewModel, null));
        }
    }
}
