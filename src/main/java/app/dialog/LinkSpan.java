/*
 * Clickable text span that opens its URL in an in-app web activity, passing it as the url extra.
 * It draws the link without an underline.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ky.easyback.ui.web.CommonH5Activity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.ref.WeakReference;

public final class LinkSpan extends ClickableSpan {
    @NotNull
    public final String url;

    /**
     * Held weakly so the span does not keep its activity alive. Once the activity has been
     * collected, clicks do nothing.
     */
    @Nullable
    public WeakReference<Activity> activityRef;

    public LinkSpan(@NotNull Activity act, @NotNull String url) {

        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.activityRef = new WeakReference<>(act);
    }

    public void onClick(@NotNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        WeakReference<Activity> ref = this.activityRef;
        Activity activity;
        // The launch needs both a non-null reference and a live activity behind it.
        if (ref != null) {
            activity = ref.get();
            if (activity != null) {
                WeakReference<Activity> currentRef = this.activityRef;
                Intent intent = new Intent(currentRef == null ? null : currentRef.get(), CommonH5Activity.class);
                intent.putExtra("url", this.url);

                activity.startActivity(intent);
            }
        }
    }

    public void updateDrawState(@NotNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super applies the paint's link color and an underline; the next line then removes only
        // the underline.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
