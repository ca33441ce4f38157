/*
 * Recycler view that asks its parent not to intercept on every touch event it receives. Gestures
 * that start on the list therefore stay with it instead of being taken by an enclosing scroll
 * container.
 */
package com.ky.easyback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;


//触摸时禁止父控件拦截事件的RecyclerView
public final class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context){
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
    }

    public CustomRecyclerView(Context context, AttributeSet attributeSet, int defStyle){
        super(context, attributeSet, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
