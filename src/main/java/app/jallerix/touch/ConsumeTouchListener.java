package app.jallerix.touch;

import android.view.MotionEvent;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;

public final class ConsumeTouchListener implements View.OnTouchListener {

    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Reads a static field of SnappingRecyclerView; the value is not used
        int value = SnappingRecyclerView.a;
        // Returning true marks every touch as consumed, so the view's own onTouchEvent never
        // receives it.
        return true;
    }
}
