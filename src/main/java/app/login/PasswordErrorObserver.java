package app.login;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.ky.easyback.R;

import g.f.b.z.l0;

import j.x.c.j_2;

/**
 * Handles a password login error message. It does nothing unless the fragment is in password mode.
 */
public final class PasswordErrorObserver implements f.u.z {
    public final LoginWithEmailFragment fragment;

    public PasswordErrorObserver(LoginWithEmailFragment loginWithEmailFragment) {
        this.fragment = loginWithEmailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginWithEmailFragment fragment = this.fragment;
        String message = (String) obj;
        int staticValue = LoginWithEmailFragment.staticValue;
        j_2.f(fragment, "this$0");
        j_2.e(message, "it");
        boolean passwordMode = fragment.isPasswordMode;
        if (passwordMode) {
            // After repeated failures leave password mode
            if (fragment.passwordFailCount >= 2) {
                fragment.setPasswordMode(!passwordMode);
                String string = fragment.getResources().getString(R.string.login_psd_fail);
                j_2.e(string, "resources.getString(R.string.login_psd_fail)");
                l0.h1(string);
            } else {
                l0.h1(message);
            }
            Editable text = ((AppCompatEditText) fragment._$_findCachedViewById(R.id.et_password)).getText();
            if (text != null) {
                // The password field is cleared on every failure.
                text.clear();
            }
            fragment.passwordFailCount++;
        }
    }
}
