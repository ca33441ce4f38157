/*
 * Click handler that toggles the email fragment's password mode by passing the negation of
 * passwordVisible to setPasswordMode. EmailPasswordErrorObserver reads that same field to decide
 * whether to handle login errors.
 */
package app.login;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordVisibilityClickListener implements View.OnClickListener {
    public final LoginWithEmailFragment fragment;

    public PasswordVisibilityClickListener(LoginWithEmailFragment loginWithEmailFragment) {
        this.fragment = loginWithEmailFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginWithEmailFragment fragment = this.fragment;
        int staticValue = LoginWithEmailFragment.staticValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.setPasswordMode(!fragment.passwordVisible);
    }
}
