/*
 * Layout the user can drag inside its parent, which animates to the left or right edge on release.
 * onInterceptTouchEvent records the down position and the parent's size and top at ACTION_DOWN. It
 * takes over the gesture once the finger moves past the touch slop, so plain taps still reach
 * child views. onTouchEvent then moves the view by each move delta, clamped to the parent area
 * below the status bar. On ACTION_UP it slides to one side with a 30 dp margin.
 */
package com.ky.easyback.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;


//可拖动并自动吸附到左右边缘的浮动布局控件
public final class FloatingView extends LinearLayout {
    public float touchDownX;
    public float touchDownY;
    public int touchSlop;
    public int parentWidth;
    public int parentHeight;
    public int parentTop;        //父控件距离顶部的距离
    /**
     * Stays -1 if the system status bar dimension is not found, which lets the view reach y = -1.
     */
    public int statusBarHeight = -1;  //状态栏的高度

    public FloatingView(Context mContext) {
        this(mContext, null, 0);
    }

    public FloatingView(Context mContext, AttributeSet attrs) {
        this(mContext, attrs, 0);
    }

    public FloatingView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();

        //获取状态栏高度
        int statusBarHeightId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            statusBarHeight = Resources.getSystem().getDimensionPixelSize(statusBarHeightId);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                //记录父控件的尺寸和位置
                ViewParent parent = getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) parent;
                    parentHeight = group.getMeasuredHeight();
                    parentWidth = group.getMeasuredWidth();
                    parentTop = group.getTop();
                }

                break;
            case MotionEvent.ACTION_MOVE:

                float moveX = event.getX() - touchDownX;
                float moveY = event.getY() - touchDownY;
                // Returning true takes the remaining events from the child; movement within the
                // slop leaves a tap with the child.
                return Math.abs(moveX) > touchSlop || Math.abs(moveY) > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // parentWidth is an int, so half of it is rounded down before being compared with
                // the raw screen X. For example, 1080 gives 540, and a release at or left of that
                // goes to the left edge.
                float centerWidth = parentWidth / 2;
                if (event.getRawX() <= centerWidth) {
                    // 30 dp is converted to pixels with rounding: at density 3, 30*3+0.5 = 90.5,
                    // which truncates to 90 px. The right-side target is parentWidth - width - 90.
                    animate().setInterpolator(new AccelerateInterpolator()).setDuration(200).x((int) (30f * getContext().getResources().getDisplayMetrics().density + 0.5f)).start();
                } else {
                    animate().setInterpolator(new AccelerateInterpolator()).setDuration(200).x(parentWidth - getWidth() - (int) (30f * getContext().getResources().getDisplayMetrics().density + 0.5f)).start();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // parentTop is on both sides of each Y test and cancels out. This checks that the
                // down X lay within 0..parentWidth and the down Y plus the view's Y within
                // 0..parentHeight.
                if (touchDownX >= 0 && touchDownY + getY() + parentTop >= parentTop && touchDownX <= parentWidth && touchDownY + getY() + parentTop <= (parentTop + parentHeight)) {

                    // event.getX is relative to the view, which follows the finger, so the delta
                    // from the down point is the step since the last move rather than the total
                    // drag.
                    float moveX = event.getX() - touchDownX;
                    float moveY = event.getY() - touchDownY;
                    //计算移动距离
                    float x = getX();
                    float y = getY();
                    //设置一下边界值
                    float newX = x + moveX;    //新值x的坐标
                    float newY = y + moveY;    //新值y的坐标
                    float maxX = parentWidth - getWidth();    //正常值x的最大坐标
                    float maxY = parentHeight - getHeight();   //正常值y的最大坐标
                    //重新设值
                    newX = (newX < 0) ? 0 : Math.min(newX, maxX);
                    newY = (newY < statusBarHeight) ? statusBarHeight : Math.min(newY, maxY);
                    //设置控件的新的位置
                    setX(newX);
                    setY(newY);
                }
                break;
        }
        // 返回true，响应up事件
        return true;
    }
}
