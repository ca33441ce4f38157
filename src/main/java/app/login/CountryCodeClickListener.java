/*
 * Opens the country-code chooser screen for a result when the bound view is tapped. The request
 * goes through the phone-login fragment passed to the constructor.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import com.ky.easyback.ui.countrycode.ChooseCountryCodeActivity;

public final class CountryCodeClickListener implements View.OnClickListener {
    public final LoginWithPhoneFragment fragment;

    public CountryCodeClickListener(LoginWithPhoneFragment loginWithPhoneFragment) {
        this.fragment = loginWithPhoneFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginWithPhoneFragment fragment = this.fragment;
        // The activity is started through the fragment rather than its host activity. That way the
        // chosen code comes back to this fragment, tagged with COUNTRY_REQUEST_CODE so it can tell
        // this result apart from others.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ChooseCountryCodeActivity.class), fragment.COUNTRY_REQUEST_CODE);
    }
}
