/*
 * Keeps the guide screen in step with ViewPager page changes. Each page selection highlights the
 * matching dot in GuideActivity and toggles the start button, and scroll callbacks are ignored.
 */
package app.guide;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ky.easyback.R;
import com.ky.easyback.ui.guide.GuideActivity;

public final class GuidePageListener implements ViewPager.OnPageChangeListener {
    public final GuideActivity activity;

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    public GuidePageListener(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override
    public void onPageSelected(int i) {
        this.activity.highlightDot(i);
        // The start button is only shown on the last page
        if (i == this.activity.fragmentIds.size() - 1) {
            ((TextView) this.activity.findCachedViewById(R.id.btn_start)).setVisibility(0);
        } else {
            ((TextView) this.activity.findCachedViewById(R.id.btn_start)).setVisibility(8);
        }
    }
}
