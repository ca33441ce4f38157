/*
 * Glide bitmap transformation that center-crops the source to the target's aspect ratio and draws
 * it into a new bitmap with rounded corners. The corner radius is converted from dp to whole
 * pixels once in the constructor, then scaled in transform by the ratio of crop height to target
 * height. Output bitmaps come from Glide's pool when possible and are returned wrapped in a
 * BitmapResource tied to that pool.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class RoundedCornersTransformation implements com.bumptech.glide.load.Transformation<Bitmap> {
    public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    public float radius;

    public RoundedCornersTransformation(Context context, float radiusDp) {
        Intrinsics.checkNotNull(context);
        this.bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        // Rounds to the nearest pixel: 8 dp at density 2.75 gives 22.0 + 0.5 = 22.5, truncated to
        // 22.
        this.radius = (float) ((int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f));
    }

    @Override
    public boolean equals(Object obj) {
        // Any two instances are equal whatever their radius, and hashCode returns one constant to
        // match.
        return obj instanceof RoundedCornersTransformation;
    }

    @Override
    public int hashCode() {
        return -1366059845;
    }

    // Writes the disk cache key
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Charset charset = com.bumptech.glide.load.Key.CHARSET;
        // Every instance writes the same bytes, consistent with equals, which ignores radius.
        byte[] bytes = "Build.ID".getBytes(charset);
        messageDigest.update(bytes);
    }

    // Center-crops the bitmap to the target aspect ratio and rounds its corners
    @Override
    public com.bumptech.glide.load.engine.Resource<Bitmap> transform(Context context, com.bumptech.glide.load.engine.Resource<Bitmap> resource, int outWidth, int outHeight) {
        int width;
        int height;
        Bitmap bitmap = resource.get();
        // Wider target: keep the full bitmap width and cut the height; a 1000x800 bitmap for a
        // 400x200 target gives ratio 0.5 and a 1000x500 crop.
        if (outWidth > outHeight) {
            float ratio = ((float) outHeight) / ((float) outWidth);
            width = bitmap.getWidth();
            height = (int) (((float) bitmap.getWidth()) * ratio);
            // Too tall for the bitmap, so keep the full height instead: a 1000x400 bitmap for
            // 400x200 gives 500 > 400, so width becomes 400 * 2 = 800 and the crop is 800x400.
            if (height > bitmap.getHeight()) {
                width = (int) (((float) bitmap.getHeight()) * (((float) outWidth) / ((float) outHeight)));
                height = bitmap.getHeight();
            }
        } else if (outWidth < outHeight) {
            // Taller target: keep the full height and cut the width; an 800x1000 bitmap for a
            // 200x400 target gives ratio 0.5 and a 500x1000 crop.
            float ratio = ((float) outWidth) / ((float) outHeight);
            height = bitmap.getHeight();
            width = (int) (((float) bitmap.getHeight()) * ratio);
            if (width > bitmap.getWidth()) {
                height = (int) (((float) bitmap.getWidth()) * (((float) outHeight) / ((float) outWidth)));
                width = bitmap.getWidth();
            }
        } else {
            // A square target uses the shorter bitmap side for both sides.
            height = Math.min(bitmap.getWidth(), bitmap.getHeight());
            width = height;
        }
        // The radius is in target pixels, so it is scaled to the crop: radius 22 with a crop
        // height of 500 and a target height of 200 gives 55.
        float scaledRadius = this.radius * (((float) height) / ((float) outHeight));
        Bitmap outBitmap = this.bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        // If the pool returns null, a new ARGB_8888 bitmap of the crop size is created.
        if (outBitmap == null) {
            outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Intrinsics.checkNotNull(outBitmap);
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Offsets center the crop: for a 1000x400 bitmap and an 800x400 crop, offsetX is 100, and
        // the shader shifts left by 100 so the middle is drawn.
        int offsetX = (bitmap.getWidth() - width) / 2;
        int offsetY = (bitmap.getHeight() - height) / 2;
        if (!(offsetX == 0 && offsetY == 0)) {
            Matrix matrix = new Matrix();
            matrix.setTranslate((float) (-offsetX), (float) (-offsetY));
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float width3 = (float) canvas.getWidth();
        RectF rectF = new RectF(0.0f, 0.0f, width3, (float) canvas.getHeight());
        canvas.drawRoundRect(rectF, scaledRadius, scaledRadius, paint);
        // The resource puts outBitmap back into the same pool when Glide recycles it.
        com.bumptech.glide.load.resource.bitmap.BitmapResource result = com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(outBitmap, this.bitmapPool);
        Intrinsics.checkNotNull(result);
        return result;
    }
}
