/*
 * Nested scroll view that stops intercepting once the finger has moved sideways past the touch
 * slop. Horizontal gestures are left to its children, while vertical ones can still start
 * scrolling.
 */
package com.ky.easyback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;


//横向滑动超过最小距离时不拦截事件的NestedScrollView
public final class MyNestedScrollView extends NestedScrollView {
    public int downX;
    public int moveX;
    public int touchSlop;

    public MyNestedScrollView(Context context) {
        this(context, null);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop(); //TouchSlop是系统所能识别的被认为是滑动的最小距离
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:

                moveX = (int) e.getRawX();
                // Example: slop 24, down at 100, move at 130 gives 30 > 24, so no interception.
                // Moves within the slop fall through to super.
                if (Math.abs(moveX - downX) > touchSlop) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:

                // The down event still goes on to super, so the scroll view keeps tracking the
                // gesture.
                downX = (int) e.getRawX();
                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
