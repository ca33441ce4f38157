/*
 * Second click handler with the same behaviour as LoginButtonClickListener: each click calls
 * submitLogin on the bound phone fragment, so two views lead into one login path.
 */
package app.login;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LoginButtonClickListener2 implements View.OnClickListener {
    public final LoginWithPhoneFragment fragment;

    public LoginButtonClickListener2(LoginWithPhoneFragment loginWithPhoneFragment) {
        this.fragment = loginWithPhoneFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginWithPhoneFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.submitLogin();
    }
}
