/*
 * Switches from registration to login when tapped. It opens LoginActivity and then finishes the
 * registration activity, so pressing back from login does not return here.
 */
package app.ui.register;

import android.view.View;

import com.ky.easyback.ui.login.LoginActivity;
import com.ky.easyback.ui.register.NewRegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToLoginClickListener implements View.OnClickListener {
    /**
     * Used both to start the login screen and as the activity to finish.
     */
    public final NewRegisterActivity activity;

    public ToLoginClickListener(NewRegisterActivity newRegisterActivity) {
        this.activity = newRegisterActivity;
    }

    @Override
    public final void onClick(View view) {
        NewRegisterActivity activity = this.activity;
        int marker = NewRegisterActivity.initialValue;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openActivity(LoginActivity.class);
        activity.finish();
    }
}
