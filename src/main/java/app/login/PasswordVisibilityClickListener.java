package app.login;

import android.view.View;

import j.x.c.j_2;

/**
 * Each click inverts isPasswordMode on the email fragment, switching its login mode.
 */
public final class PasswordVisibilityClickListener implements View.OnClickListener {
    public final LoginWithEmailFragment fragment;

    public PasswordVisibilityClickListener(LoginWithEmailFragment loginWithEmailFragment) {
        this.fragment = loginWithEmailFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginWithEmailFragment fragment = this.fragment;
        int staticValue = LoginWithEmailFragment.staticValue;
        j_2.f(fragment, "this$0");
        fragment.setPasswordMode(!fragment.isPasswordMode);
    }
}
