/*
 * Click handler bound to one phone login fragment; every click is forwarded unchanged to the
 * fragment's submitLogin, so any checks on the form happen there, not here.
 */
package app.login;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final LoginWithPhoneFragment fragment;

    public LoginButtonClickListener(LoginWithPhoneFragment loginWithPhoneFragment) {
        this.fragment = loginWithPhoneFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginWithPhoneFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.submitLogin();
    }
}
