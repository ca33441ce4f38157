/*
 * Text view that draws its glyphs slightly heavier than normal by filling and stroking them. The
 * stroke is 0.7 by default, or the float at styleable index 0.
 */
package com.ky.easyback.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ky.easyback.R;


public final class MediumBoldTextView extends AppCompatTextView {
    public float strokeWidth;//边框大小

    {
        //默认边框大小
        strokeWidth = 0.7f;
    }

    public MediumBoldTextView(Context context){
        this(context, null);
    }

    public MediumBoldTextView(Context context, AttributeSet attributeSet){
        this(context, attributeSet, 0);
    }

    public MediumBoldTextView(Context context, AttributeSet attributeSet, int defStyleAttr){
        super(context, attributeSet, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.MediumBoldTextView, defStyleAttr, 0);
        strokeWidth = a.getFloat(0, 0.7f);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // getPaint returns the paint this view draws with, so setting the stroke and style just
        // before super.onDraw affects every draw. A width of 0 gives a hairline stroke.
        TextPaint paint = getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    public float getStrokeWidth(){
        return strokeWidth;
    }

    /**
     * Only stores the value; the new width shows at the next redraw.
     */
    public void setStrokeWidth(float strokeWidth){
        this.strokeWidth = strokeWidth;
    }
}
