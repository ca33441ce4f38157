/*
 * Gives a view a solid, rounded-rectangle background from a color string and a corner radius in
 * dp.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.ky.easyback.MyApplication;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BackgroundUtils {

    public static final void setRoundBackground(@NotNull View view, @NotNull String color, float radius) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(color, "color");
        GradientDrawable gd = new GradientDrawable();
        Context context = MyApplication.Companion.getAppContext();
        Intrinsics.checkNotNullParameter(context, "mContext");
        // Converts dp to pixels with rounding. For example, radius 8 at density 2.625 gives 21.0 +
        // 0.5 = 21.5, which truncates to 21 px.
        gd.setCornerRadius((float)((int)(radius * context.getResources().getDisplayMetrics().density + (float)0.5D)));
        // Color.parseColor throws IllegalArgumentException for any string it cannot parse.
        gd.setColor(Color.parseColor(color));
        view.setBackground(gd);
    }

}
