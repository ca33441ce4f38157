/*
 * Opens the country-code chooser screen when clicked, asking for a result that the fragment later
 * writes into its country-code label.
 */
package app.ui.register;

import android.content.Intent;
import android.view.View;

import com.ky.easyback.ui.countrycode.ChooseCountryCodeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    @Override
    public final void onClick(View o) {
        RegisterFragment fragment = this.fragment;
        int i = RegisterFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // onActivityResult in RegisterFragment acts only when the request code matches
        // requestCountryCode (1) and the result is OK.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ChooseCountryCodeActivity.class), fragment.requestCountryCode);
    }

    public CountryCodeClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }
}
