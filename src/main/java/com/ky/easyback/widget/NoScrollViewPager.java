/*
 * View pager whose swipe paging is off while noScroll is true, which is the default. Both touch
 * handlers then return false, so pages change only from code; setNoScroll(false) brings back
 * normal swiping.
 */
package com.ky.easyback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;


public final class NoScrollViewPager extends ViewPager {
    public boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        return noScroll ? false : super.onTouchEvent(arg0); //禁用Touch事件
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        return noScroll ? false : super.onInterceptTouchEvent(arg0); //禁用滑动事件拦截
    }

}
