/*
 * Click handler that moves from login to registration: it opens NewRegisterActivity, then finishes
 * the login activity, so backing out of registration does not land on this login screen.
 */
package app.login;

import android.view.View;

import com.ky.easyback.ui.login.LoginActivity;
import com.ky.easyback.ui.register.NewRegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterClickListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public RegisterClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.loginActivity;
        boolean staticFlag = LoginActivity.isForeground();
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        loginActivity.openActivity(NewRegisterActivity.class);
        loginActivity.finish();
    }
}
