/*
 * Click listener that hides the floating ad view.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;

import com.ky.easyback.R;
import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.widget.FloatingView;

public final class HideFloatingAdClick implements View.OnClickListener {
    public final NavHostFragment fragment;

    public HideFloatingAdClick(NavHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        final NavHostFragment fragment = this.fragment;
        LinearLayout fvAd = (FloatingView) fragment._$_findCachedViewById(R.id.fv_ad);
        if (fvAd != null) {
            // 8 is View.GONE, so the ad also gives up its layout space; it stays hidden until
            // AdsObserver makes it visible again for a new floating ad.
            fvAd.setVisibility(8);
        }
    }
}
