/*
 * Draws the 26 letters A to Z in equal-height rows down the view and reports touches to a
 * registered listener. Drawing and touch handling split the height the same way, so the row a
 * letter is drawn in is also the row whose touches report that letter. Without a listener, touches
 * fall through to the default View handling.
 */
package com.ky.easyback.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Letter index bar A-Z: touching or dragging over it reports the letter under the finger; lifting
 * the finger reports the release.
 */
public class SideBar extends View {

    public interface OnLetterChangeListener {
        void onLetterSelected(String letter);

        void onLetterReleased();
    }

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener onLetterChangeListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.onLetterChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal slice of the height; in a 520 px view each row is 20 px.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Adding a third of the text size to the row's middle lowers the baseline so the
            // glyphs sit roughly centred in their row.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2f + paint.getTextSize() / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onLetterChangeListener == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        // A lift or a cancel reports only the release, with no letter.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            onLetterChangeListener.onLetterReleased();
            return true;
        }
        // Every other action, down and move alike, reports a letter, often the same one again. For
        // example, y = 130 in a 520 px view gives 130 / 520 × 26 = 6.5, which truncates to 6, so
        // "G" is reported; a finger dragged above or below the bar is clamped to "A" or "Z".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        onLetterChangeListener.onLetterSelected(LETTERS[index]);
        return true;
    }
}
