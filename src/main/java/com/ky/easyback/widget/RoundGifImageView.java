/*
 * Draws the image into an offscreen layer and then erases everything outside a rounded rectangle
 * with a 4 dp corner radius, so the picture appears with rounded corners. onMeasure stores the
 * size that onDraw uses for the layer and both shapes.
 */
package com.ky.easyback.widget;

import com.ky.easyback.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.common.AppUtils;


public final class RoundGifImageView extends AppCompatImageView {
    public final Paint paint;
    public float viewWidth;
    public float viewHeight;

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        // Flag 31 is ALL_SAVE_FLAG. The separate layer confines the DST_OUT erase to the image
        // pixels instead of the window behind the view.
        int saveLayer = canvas.saveLayer(0f, 0f, this.viewWidth, this.viewHeight, this.paint, 31);
        RectF viewRect = new RectF(0f, 0f, this.viewWidth, this.viewHeight);
        Path path = new Path();
        Path viewPath = new Path();

        // the area outside the rounded rectangle is cut away from the drawn image
        viewPath.addRoundRect(viewRect, AppUtils.dpToPx(4), AppUtils.dpToPx(4), Path.Direction.CCW);
        path.addRect(viewRect, Path.Direction.CCW);
        // Subtracting the rounded shape from the full rectangle leaves only the four corner pieces
        // to erase.
        path.op(viewPath, Path.Op.DIFFERENCE);
        super.onDraw(canvas);
        this.paint.setColor(ContextCompat.getColor(this.getContext(), R.color.round_gif_corner));
        // DST_OUT clears destination pixels in proportion to the path's alpha, so the paint colour
        // matters only through its alpha.
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        this.paint.setXfermode(xfermode);
        this.paint.setAntiAlias(true);
        canvas.drawPath(path, this.paint);
        // The same paint is passed to saveLayer on the next draw, so the erase mode must not stay
        // on it.
        this.paint.setXfermode(null);
        canvas.restoreToCount(saveLayer);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = (float) this.getMeasuredWidth();
        this.viewHeight = (float) this.getMeasuredHeight();
    }

    public RoundGifImageView(Context context) {
        this(context, (AttributeSet) null);
    }

    public RoundGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        this.paint = paint;
    }
}
