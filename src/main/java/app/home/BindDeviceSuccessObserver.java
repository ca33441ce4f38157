/*
 * Observer for a successful device bind. It parses the emitted value's string form as JSON, reads
 * its id field and launches a coroutine that stores the id through saveAuthCode for the fragment.
 * A null value is ignored.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.util.LogCatNew;

import app.common.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class BindDeviceSuccessObserver implements Observer<Object> {
    public final NavHostFragment fragment;

    public BindDeviceSuccessObserver(NavHostFragment navHostFragment) {
        this.fragment = navHostFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            if (obj != null) {
                LogCatNew.INSTANCE.printLog("speed front bindDevice success");
                // optString returns a default instead of throwing when id is absent. Malformed
                // JSON throws JSONException, which is rethrown below without wrapping.
                String id = new JSONObject(obj.toString()).optString("id");
                AppUtils.launch(continuation -> SaveAuthCodeCoroutineKt.saveAuthCode(this.fragment, id, continuation));
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
