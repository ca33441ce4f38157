/*
 * Lifecycle observer that closes the login activity on every emission. The received value is cast
 * to BaseModel but its content is not examined, so any emitted BaseModel ends the login screen.
 */
package app.login;

import android.app.Activity;

import com.ky.easyback.model.BaseModel;
import com.ky.easyback.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class LoginSuccessObserver implements Observer {
    public final LoginActivity loginActivity;

    public LoginSuccessObserver(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Activity activity = this.loginActivity;
        BaseModel model = (BaseModel) obj;
        boolean staticFlag = LoginActivity.isForeground();
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
