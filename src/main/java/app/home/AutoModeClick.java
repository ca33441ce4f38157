/*
 * Switches the home screen to auto speed mode when its tab is tapped: it refuses while
 * acceleration runs, then sets the shared speedMode, reapplies the routes and restyles both mode
 * tabs so auto looks selected. GlobalModeClick does the mirror-image switch with the two tabs'
 * roles swapped.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ky.easyback.MyApplication;
import com.ky.easyback.R;
import com.ky.easyback.ui.home.NavHostFragment;

public final class AutoModeClick implements View.OnClickListener {
    public final NavHostFragment fragment;

    public AutoModeClick(NavHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        final NavHostFragment fragment = this.fragment;
        // Mode is locked during acceleration; the toast tells the user to pause acceleration
        // first, and no state or view changes.
        if (NavHostFragment.isAccelerating) {
            app.common.AppUtils.showToast("切换模式前请先暂停加速");
        } else {
            AppCompatTextView tvGlobal = (AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_global);
            tvGlobal.setSelected(false);
            AppCompatTextView tvAuto = (AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_auto);
            tvAuto.setSelected(true);
            AppCompatTextView tvGlobal2 = (AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_global);
            tvGlobal2.setBackground(null);
            // Set before applyRoutePops so the route update sees the new mode; GlobalModeClick
            // writes 1 to the same static field.
            NavHostFragment.speedMode = 2;
            fragment.applyRoutePops();
            ((AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_mode_desc)).setText(fragment.getResources().getString(R.string.desc_mode_auto));
            // rounded background, corner radius converted from dp to px
            View autoView = (AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_auto);
            float radius = 32F;
            GradientDrawable drawable = new GradientDrawable();
            Context context = MyApplication.getAppContext();
            // Adding 0.5 before the int cast rounds to the nearest pixel: 32 at density 2.75 gives
            // 88.5, kept as 88; at density 2.0 it gives 64.5, kept as 64.
            drawable.setCornerRadius((int) (radius * context.getResources().getDisplayMetrics().density + 0.5F));
            drawable.setColor(Color.parseColor("#0EA3FC"));
            autoView.setBackground(drawable);
            ((AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_global)).setTextColor(Color.parseColor("#767676"));
            ((AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_auto)).setTextColor(Color.parseColor("#FFFFFF"));
        }
    }
}
