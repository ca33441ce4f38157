/*
 * Nested scroll view that spots a rightward swipe covering more than a third of its width and
 * fires swipeBackCallback once per gesture. It can also stop passing touches to the scrolling
 * logic. Each down event resets the trigger and records the start X, and move events are checked
 * against it before anything reaches NestedScrollView.
 */
package com.ky.easyback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


//可以滑动返回的 滚动控件
public final class CustomNestedScrollView extends NestedScrollView {

    /**
     * True once the callback has fired for the current gesture; reset on each ACTION_DOWN.
     */
    public boolean swipeTriggered = true;
    public boolean scrollingEnabled = true;
    public int touchStartX;
    public Function0<Unit> swipeBackCallback;


    public CustomNestedScrollView(Context context) {
        this(context, null);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent e)
    {
        int x = (int) e.getRawX();
        switch (e.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                swipeTriggered = false;
                touchStartX = (int) e.getRawX();
                int touchStartY = (int) e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - touchStartX;
                // Example: a width of 900 gives a threshold of 300 (integer division), so a move
                // 301 px right of the start fires. The triggering move is consumed and never
                // reaches super.
                if (deltaX > getWidth() / 3 && !swipeTriggered) {
                    swipeTriggered = true;
                    if (swipeBackCallback != null) swipeBackCallback.invoke();

                    return true;
                }
                break;
        }
        if (!scrollingEnabled) {
            // Claiming only the down event keeps the rest of the gesture coming to this view, so
            // the swipe check still runs while scrolling is off.
            return e.getAction() == MotionEvent.ACTION_DOWN;
        } else {
            return super.dispatchTouchEvent(e);
        }
    }

    public void setSwipeBackListener(Function0<Unit> listener){
        this.swipeBackCallback = listener;
    }

    /**
     * true enables scrolling; false makes dispatchTouchEvent skip scrolling after the swipe check.
     */
    public void setScrollingEnabled(boolean freeze){
        this.scrollingEnabled = freeze;
    }


}
