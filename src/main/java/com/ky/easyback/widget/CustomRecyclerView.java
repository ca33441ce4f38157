package com.ky.easyback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

//触摸时禁止父控件拦截事件的RecyclerView
public final class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context){
        super(context);
        new LinkedHashMap<>();
    }

    public CustomRecyclerView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        new LinkedHashMap<>();
    }

    public CustomRecyclerView(Context context, AttributeSet attributeSet, int defStyle){
        super(context, attributeSet, defStyle);
        new LinkedHashMap<>();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Sent on every event, so ancestors such as scroll views cannot take over a gesture that
        // starts here.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
