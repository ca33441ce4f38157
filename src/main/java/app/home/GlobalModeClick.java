/*
 * Switches the home screen to global speed mode: unless acceleration is running, it marks the
 * global tab selected, gives it the rounded blue background, clears the auto tab's background,
 * sets speedMode to 1 and reapplies the routes. AutoModeClick performs the mirror-image switch
 * with speedMode 2.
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

/**
 * 全局模式点击
 */
public final class GlobalModeClick implements View.OnClickListener {
    public final NavHostFragment fragment;

    public GlobalModeClick(NavHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        final NavHostFragment fragment = this.fragment;
        // Switching is refused while accelerating; the toast asks the user to pause acceleration,
        // and no state or view changes.
        if (NavHostFragment.isAccelerating) {
            app.common.AppUtils.showToast("切换模式前请先暂停加速");
        } else {
            AppCompatTextView tvGlobal = (AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_global);
            tvGlobal.setSelected(true);
            AppCompatTextView tvAuto = (AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_auto);
            tvAuto.setSelected(false);
            // rounded background, corner radius converted from dp to px
            View globalView = (AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_global);
            float radius = 32;
            GradientDrawable drawable = new GradientDrawable();
            Context context = MyApplication.getAppContext();
            // The int cast after adding 0.5 rounds to the nearest pixel, e.g. 32 at density 3.0
            // gives 96.5, kept as 96.
            drawable.setCornerRadius((int) (radius * context.getResources().getDisplayMetrics().density + 0.5F));
            drawable.setColor(Color.parseColor("#0EA3FC"));
            globalView.setBackground(drawable);
            AppCompatTextView tvAuto2 = (AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_auto);
            tvAuto2.setBackground(null);
            // Written before applyRoutePops so the route update reads the new mode; this static
            // field is shared with AutoModeClick.
            NavHostFragment.speedMode = 1;
            fragment.applyRoutePops();
            ((AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_mode_desc)).setText(fragment.getResources().getString(R.string.text_desc_global));
            ((AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_auto)).setTextColor(Color.parseColor("#767676"));
            ((AppCompatTextView) fragment._$_findCachedViewById(R.id.tv_global)).setTextColor(Color.parseColor("#FFFFFF"));
        }
    }
}
