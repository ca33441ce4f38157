/*
 * Turns each password-login error into user feedback while the fragment is in password mode. The
 * failure count is kept in the fragment's retryCount, so it lasts across messages.
 */
package app.login;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.ky.easyback.R;

import androidx.lifecycle.Observer;
import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a password login error message. It does nothing unless the fragment is in password mode.
 */
public final class PhonePasswordErrorObserver implements Observer {
    public final LoginWithPhoneFragment fragment;

    public PhonePasswordErrorObserver(LoginWithPhoneFragment loginWithPhoneFragment) {
        this.fragment = loginWithPhoneFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginWithPhoneFragment fragment = this.fragment;
        String message = (String) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null message fails here with a NullPointerException before any fragment state is read.
        Intrinsics.checkNotNullExpressionValue(message, "it");
        boolean passwordMode = fragment.isPasswordFormat;
        if (passwordMode) {
            // After repeated failures leave password mode
            if (fragment.retryCount >= 2) {
                // passwordMode is true in this branch, so switchLoginMode gets false. Counting
                // from 0, the first and second failures show the server text and the third one
                // switches modes.
                fragment.switchLoginMode(!passwordMode);
                String string = fragment.getResources().getString(R.string.login_psd_fail);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.login_psd_fail)");
                AppUtils.showToast(string);
            } else {
                AppUtils.showToast(message);
            }
            // The field is looked up after a possible mode switch, so it is cleared on the
            // switching failure too.
            Editable text = ((AppCompatEditText) fragment._$_findCachedViewById(R.id.et_password)).getText();
            if (text != null) {
                // The password field is cleared on every failure.
                text.clear();
            }
            // The count rises even on the failure that triggers the switch.
            fragment.retryCount++;
        }
    }
}
