/*
 * On a click in SysActivity, spins the refresh icon through one full turn and launches a new
 * SysInfoFetch run. Each click starts another fetch.
 */
package app.device.task;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.AppUtils;

import com.ky.easyback.R;
import com.ky.easyback.ui.device.SysActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshIconClickListener implements View.OnClickListener {

    public final SysActivity activity;

    public RefreshIconClickListener(SysActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SysActivity refreshIconPos = this.activity;
        Intrinsics.checkNotNullParameter(refreshIconPos, "this$0");
        ObjectAnimator objectAnimator = refreshIconPos.animator;
        // Create the spinning animation once and reuse it afterwards
        if (objectAnimator == null) {
            objectAnimator = ObjectAnimator.ofFloat((AppCompatImageView) refreshIconPos._$_findCachedViewById(R.id.iv_refresh), "rotation", 0.0f, 360.0f);
            // One turn from 0 to 360 degrees in 500 ms, at constant speed because the interpolator
            // is linear.
            objectAnimator.setDuration(500);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
            // Stored on the activity so later clicks restart the same animator instead of building
            // a new one.
            refreshIconPos.animator = objectAnimator;
        } else {
            objectAnimator.start();
        }
        AppUtils.launch(continuation -> new SysInfoFetch(refreshIconPos).invoke(continuation));
    }
}
