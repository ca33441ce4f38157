/*
 * Gesture listener that returns true from onDoubleTap, so the detector treats every double tap as
 * consumed.
 */
package app.dialog;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DoubleTapIgnoreListener extends GestureDetector.SimpleOnGestureListener {
    public boolean onDoubleTap(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        return true;
    }
}
