/*
 * Nested scroll view whose height can be capped by a maximum read from XML or set in code. When
 * the cap is positive, onMeasure replaces the height spec with an AT_MOST spec of that size.
 */
package com.ky.easyback.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.ky.easyback.R;


public final class MaxHeightNestedScrollView extends NestedScrollView {

    public int maxHeight;

    public MaxHeightNestedScrollView(Context context){
        this(context, null);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        // -1 means no cap. getLayoutDimension keeps it when the attribute is absent, and
        // match_parent or wrap_content also give negative values, which leave the parent's spec in
        // use.
        maxHeight = -1;
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView);
        maxHeight = a.getLayoutDimension(0, maxHeight);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Example: maxHeight 400 with 900 px of content measures at most 400 px, and the rest
        // scrolls.
        super.onMeasure(widthMeasureSpec, maxHeight > 0
                ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                : heightMeasureSpec
        );
    }  //主要是重新设置最大高度

    public int getMaxHeight(){
        return maxHeight;
    }

    /**
     * Takes effect on the next measure pass.
     */
    public void setMaxHeight(int maxHeight){
        this.maxHeight = maxHeight;
    }
}
