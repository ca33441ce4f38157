/*
 * Click handler bound to one login activity; any click finishes that activity, so Android removes
 * it from the back stack.
 */
package app.login;

import android.app.Activity;
import android.view.View;

import com.ky.easyback.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public CloseActivityClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.loginActivity;
        boolean staticFlag = LoginActivity.isForeground();
        // Throws if the activity given to the constructor was null, before finish is reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
