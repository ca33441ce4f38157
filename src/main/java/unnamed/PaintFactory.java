/*
 * Zero-argument Kotlin function that returns a new Paint on each invoke. The variant chosen at
 * construction picks a plain Paint (0) or one whose transfer mode is PorterDuff CLEAR (1), and the
 * class keeps one shared instance of each.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaintFactory extends Lambda implements Function0 {
    public static final PaintFactory clearFactory = new PaintFactory(1);
    public static final PaintFactory plainFactory = new PaintFactory(0);
    public final int variant;

    public PaintFactory(int i) {
        super(0);
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                // Any variant other than 0 or 1 ends here, and throwing null raises
                // NullPointerException.
                throw null;
            }
            Paint paint = new Paint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            return paint;
        }
        return new Paint();
    }
}
