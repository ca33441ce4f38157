/*
 * Click handler that flips the phone login fragment between its two modes by passing the negation
 * of isPasswordFormat to switchLoginMode, so each click reverses the current mode.
 */
package app.login;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordToggleClickListener implements View.OnClickListener {
    public final LoginWithPhoneFragment fragment;

    public PasswordToggleClickListener(LoginWithPhoneFragment loginWithPhoneFragment) {
        this.fragment = loginWithPhoneFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginWithPhoneFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.switchLoginMode(!fragment.isPasswordFormat);
    }
}
