/*
 * Text view that always reports itself as focused, so a marquee ellipsize setting keeps scrolling
 * even while another view holds real focus.
 */
package com.ky.easyback.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;


//始终处于焦点状态以保持跑马灯滚动的文本控件
public final class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context)
    {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFocused()
    {
        return true;
    }
}
