/*
 * Draws a progress arc as a run of one-degree strokes whose colour shifts from a start colour to
 * an end colour, with the arc length set by a percentage of a configurable sweep. The constructor
 * reads styled attributes and prepares the paints, onMeasure fixes the drawing rectangle once, and
 * onDraw paints the arc up to curProgress. When animated, onDraw steps curProgress toward progress
 * and schedules further frames.
 */
package com.ky.easyback.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ky.easyback.R;


public final class ProgressRing extends View {
    public final float degreesPerPercent;
    public final float strokeWidth;
    public final boolean animated;
    public final int startAngle;
    public final int sweepAngle;
    /**
     * Target in percent of the sweep: 100 fills the whole sweepAngle.
     */
    public int progress;
    /**
     * The value actually drawn, trailing progress by one per frame while animating.
     */
    public int curProgress;
    public RectF progressRect;
    public int measuredWidth;
    public int measuredHeight;
    public final Paint trackPaint;
    public final Paint progressPaint;
    public final int startColor;
    public final int endColor;
    public final int trackColor;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /*
         * without animation the full progress is drawn at once
         */
        if (!this.animated) {
            this.curProgress = this.progress;
        }

        // Converts percent to whole degrees, truncating: with sweep 360 and curProgress 50, 50 *
        // 3.6 = 180, so the loop draws 181 segments from startAngle to startAngle + 180.
        int animProgress = (int) ((float) curProgress * degreesPerPercent);
        // one degree per step, colour blended from start to end colour
        for (int i = 0; i <= animProgress; i++) {
            // The fraction runs from 0 to 1 along the arc, so the first segment takes startColor
            // and the last endColor. When animProgress is 0 this is 0 / 0, and the NaN casts to 0
            // in every channel, giving a transparent segment.
            int paintColor = interpolateColors((float) i / animProgress, startColor, endColor);
            progressPaint.setColor(paintColor);
            canvas.drawArc(progressRect, (float) (startAngle + i), 1.0f, false, progressPaint);
        }
        // advance the animation by one step per frame, restarting once the target is reached
        int current = this.curProgress;
        int target = this.progress;
        // Frames keep coming only while curProgress is below progress; after the reset to 0 the
        // climb starts again, so the cycle repeats for as long as progress is above 0.
        if (current < target) {
            ++current;
            this.curProgress = current;
            if (current == target) {
                this.curProgress = 0;
            }
            postInvalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        this.measuredWidth = this.getMeasuredWidth();
        this.measuredHeight = this.getMeasuredHeight();
        // Built on the first measure only. The inset of half the stroke width keeps the centred
        // stroke inside the padded bounds: a 100 px square with stroke 8 and no padding gives 4 to
        // 96.
        if (this.progressRect == null) {
            this.progressRect = new RectF(this.strokeWidth / (float) 2 + (float) this.getPaddingLeft(), this.strokeWidth / (float) 2 + (float) this.getPaddingTop(), (float) this.measuredWidth - this.strokeWidth / (float) 2 - (float) this.getPaddingRight(), (float) this.measuredHeight - this.strokeWidth / (float) 2 - (float) this.getPaddingBottom());
        }

    }

    private final int interpolateColors(float fraction, int startValue, int endValue) {
        // Only values above 1 are clamped; each channel is blended linearly and truncated, so red
        // going from 255 to 0 at fraction 0.5 gives 127.
        if (fraction > 1.f) fraction = 1.f;

        int startA = Color.alpha(startValue);
        int startR = Color.red(startValue);
        int startG = Color.green(startValue);
        int startB = Color.blue(startValue);

        int endA = Color.alpha(endValue);
        int endR = Color.red(endValue);
        int endG = Color.green(endValue);
        int endB = Color.blue(endValue);

        return Color.argb((int) ((endA - startA) * fraction + startA), (int) ((endR - startR) * fraction + startR), (int) ((endG - startG) * fraction + startG), (int) ((endB - startB) * fraction + startB));
    }

    public final int getProgress() {
        return this.progress;
    }

    public ProgressRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.trackPaint = new Paint(5);
        this.progressPaint = new Paint(5);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProgressRing);

        this.startColor = array.getColor(5, Color.YELLOW);
        // The end colour falls back to the start colour, so without it the arc is one solid
        // colour.
        this.endColor = array.getColor(4, this.startColor);

        this.trackColor = array.getColor(2, Color.LTGRAY);
        array.getColor(1, this.trackColor);
        array.getColor(0, this.trackColor);

        this.progress = array.getInt(3, 0);
        this.strokeWidth = array.getDimension(6, 8f);

        this.startAngle = array.getInt(8, -90);
        this.sweepAngle = array.getInt(9, 360);

        this.animated = array.getBoolean(7, true);
        array.recycle();

        this.degreesPerPercent = (float) (this.sweepAngle / 100.0);
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setStrokeCap(Paint.Cap.ROUND);
        this.trackPaint.setStrokeWidth(this.strokeWidth);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint.setStrokeWidth(this.strokeWidth);
    }

    public final void setCurProgress(int curProgress) {
        this.curProgress = curProgress;
    }

    /**
     * Redraws at once; an animation carries on from the current curProgress instead of starting
     * over.
     */
    public final void setProgress(int progress) {
        this.progress = progress;
        this.invalidate();
    }
}
