/*
 * Click listener for the floating ad that hands the ad AdsObserver last stored in adsItem to the
 * fragment's ad click handling.
 */
package app.home;

import android.view.View;

import com.ky.easyback.ui.home.NavHostFragment;

public final class FloatingAdClick implements View.OnClickListener {
    public final NavHostFragment fragment;

    public FloatingAdClick(NavHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        final NavHostFragment fragment = this.fragment;
        fragment.onAdsItemClick(fragment.adsItem);
    }
}
