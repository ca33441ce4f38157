/*
 * Radio button that draws all its compound drawables at one custom size read from XML. The
 * constructor collects up to four side drawables plus a width and height from its styleable. It
 * then passes them through the overridden setCompoundDrawablesWithIntrinsicBounds, which gives
 * every non-null drawable bounds of drawableWidth by drawableHeight instead of its intrinsic size.
 */
package com.ky.easyback.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.ky.easyback.R;


//自定义 可以加载指定大小的图片的 单选按钮
public final class CustomRadioButton extends AppCompatRadioButton {
    /**
     * Both start at 0. If the XML leaves a size out, the drawables get zero bounds in that
     * dimension.
     */
    public int drawableWidth;
    public int drawableHeight;

    public CustomRadioButton(Context context)
    {
        this(context, null, 0);
    }

    public CustomRadioButton(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRadioButton);
        Drawable left = null, top = null, right = null, bottom = null;
        int n = a.getIndexCount();
        // getIndex returns only attributes that are actually set, so unset sides stay null. The
        // case values are indices into the CustomRadioButton styleable.
        for (int i = 0; i < n; i++) {
            int resId = a.getIndex(i);
            switch (resId)
            {
                case 0:
                    right = a.getDrawable(resId);
                    break;
                case 2:
                    left = a.getDrawable(resId);
                    break;
                case 3:
                    bottom = a.getDrawable(resId);
                    break;
                case 4:
                    top = a.getDrawable(resId);
                    break;
                case 1:
                    // The sizes are read in this same loop and applied only at the end of the
                    // constructor, so all four drawables get the final width and height.
                    drawableHeight = a.getDimensionPixelSize(resId, 50);
                    break;
                case 5:
                    drawableWidth = a.getDimensionPixelSize(resId, 50);
                    break;
            }
        }
        a.recycle();
        setClickable(true);
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Applies to later calls as well: every drawable set this way is bounded to the shared size,
     * for example 24×24 px on all four sides, whatever its own size is.
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom)
    {
        if (left != null) {
            left.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (right != null) {
            right.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (top != null) {
            top.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        setCompoundDrawables(left, top, right, bottom);
    }
}
