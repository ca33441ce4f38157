/*
 * Draws rings that grow outward from the view's centre and fade as they grow. setWaveStart(true)
 * adds a first Wave, whose animator drives its percent from 0 to 1 at a steady rate over
 * animDuration. When a wave passes spawnDelay/animDuration of its run, it adds exactly one
 * successor, so the rings keep chaining while waveStarted stays true. Each finished wave is
 * removed from the shared waves list by WaveRemovalListener, and setWaveStart(false) cancels and
 * clears them all. onDraw turns each percent into a radius and an alpha.
 */
package com.ky.easyback.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Keep;

import com.ky.easyback.R;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class WaveView extends View {
    public final Paint paint;
    public int startRadius;
    public int maxRadius;
    public int animDuration;
    public int spawnDelay;
    public int strokeWidth;
    public int waveColor;
    public boolean waveStarted;
    public List<Wave> waves;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        waveColor = ContextCompat.getColor(getContext(), R.color.color_wave_default);
        // dp to px
        startRadius = (int) (getContext().getResources().getDisplayMetrics().density * 4f + 0.5f);
        maxRadius = (int) (getContext().getResources().getDisplayMetrics().density * 14f + 0.5f);
        spawnDelay = 500;
        animDuration = 1500;
        waves = new ArrayList();
        strokeWidth = (int) (getContext().getResources().getDisplayMetrics().density * 1f + 0.5f);
        paint = new Paint();
        // The defaults set above act as fallbacks, used only when the layout omits the matching
        // attribute index.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveView, defStyleAttr, 0);
        this.waveColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.color_wave_default));
        this.startRadius = (int) typedArray.getDimension(1, startRadius);
        this.maxRadius = (int) typedArray.getDimension(2, maxRadius);
        this.strokeWidth = (int) typedArray.getDimension(5, strokeWidth);
        this.spawnDelay = typedArray.getInt(4, 500);
        this.animDuration = typedArray.getInt(3, 1500);
        paint.setColor(waveColor);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Wave wave : waves) {
            // Fades linearly as the ring grows: percent 0.5 gives 127.5, truncated to alpha 127.
            paint.setAlpha((int) (255 * (1 - wave.percent)));
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            // With start 8 and max 28, percent 0.5 gives radius 8 + 20*0.5 = 18.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, startRadius + (maxRadius - startRadius) * wave.percent, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Shrinks the ring limit to fit the view, e.g. 40x60 caps it at 20, but never raises it
        // again when the view grows.
        int maxRadius = (int) (Math.min(w, h) / 2f);
        if (maxRadius < this.maxRadius) {
            this.maxRadius = maxRadius;
        }
    }

    public void setWaveStart(boolean start) {
        if (start) {
            if (!waveStarted) {
                waveStarted = true;
                waves.add(new Wave());
            }
        } else {
            // Cleared before cancelling, because cancel also reports the animation as ended, and
            // WaveRemovalListener then skips removing from the list that this loop is iterating.
            waveStarted = false;
            for (Wave wave : waves) {
                wave.animator.cancel();
            }
            waves.clear();
        }
    }

    public final class Wave {
        public final ObjectAnimator animator;
        public boolean spawned;
        public float percent;

        public Wave() {
            animator = ObjectAnimator.ofFloat(this,
                    "percent", 0.0f, 1.0f);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(animDuration);
            animator.start();
            animator.addListener(new WaveRemovalListener(WaveView.this, this));
        }

        /**
         * ObjectAnimator finds this setter by reflection from the "percent" name, so it must keep
         * that name.
         */
        @Keep
        public void setPercent(float percent) {
            this.percent = percent;
            // Start the next wave once this one has passed the spawn delay
            if (waveStarted) {
                // At the defaults of 500 and 1500, a successor starts once percent reaches about
                // 0.333, so about three rings show at once; spawned limits it to one.
                if (percent >= (float) spawnDelay / animDuration && !spawned) {
                    waves.add(new Wave());
                    spawned = true;
                }
            }
            invalidate();
        }
    }
}
