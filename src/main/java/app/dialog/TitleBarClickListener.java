/*
 * Single click handler for a TitleBar's buttons, which dispatches on the clicked view's id. The
 * right text, second-right and most-right icons each run the matching action stored on the bar,
 * and do nothing if that action is unset. The back icon runs backClickAction when it is set.
 * Otherwise it finishes the activity that the lifecycle tracker reports as current, but only if
 * that activity appears in the ActivityStack list.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import app.base.ActivityLifecycleTracker;
import app.util2.ActivityStack;

import com.ky.easyback.R;
import com.ky.easyback.widget.TitleBar;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class TitleBarClickListener implements View.OnClickListener {

    public final TitleBar titleBar;

    public TitleBarClickListener(@NotNull TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    public final void onClick(View v) {
        TitleBar bar = this.titleBar;
        // Throws before any dispatch if the listener was built with a null bar.
        Intrinsics.checkNotNullParameter(bar, "this$0");
        Activity topAct;
        // Ids other than the four listed fall through with no effect.
        switch (v.getId()) {
            case R.id.tv_right:
                if (bar.rightTextClickAction != null) {
                    Function0<Unit> tmp = bar.rightTextClickAction;
                    Intrinsics.checkNotNull(tmp);
                    tmp.invoke();
                    break;
                }
                break;
            case R.id.iv_secondRight:
                if (bar.secondRightClickAction != null) {
                    Function0<Unit> tmp = bar.secondRightClickAction;
                    Intrinsics.checkNotNull(tmp);
                    tmp.invoke();
                    break;
                }
                break;
            case R.id.iv_mostRight:
                if (bar.mostRightClickAction != null) {
                    Function0<Unit> tmp = bar.mostRightClickAction;
                    Intrinsics.checkNotNull(tmp);
                    tmp.invoke();
                    break;
                }
                break;
            case R.id.iv_back:
                if (bar.backClickAction != null) {
                    Function0<Unit> tmp = bar.backClickAction;
                    Intrinsics.checkNotNull(tmp);
                    tmp.invoke();
                } else {
                    ActivityStack companion = ActivityStack.getInstance();
                    // The tracker sits behind a static weak reference, so the tracker or its
                    // current activity may be null. Either case leaves topAct null and nothing is
                    // finished.
                    WeakReference<ActivityLifecycleTracker> trackerRef = ActivityLifecycleTracker.instance;
                    ActivityLifecycleTracker instance = trackerRef == null ? null : trackerRef.get();
                    topAct = null;
                    if (instance != null) {
                        topAct = instance.currentActivity;
                    }

                    // Throws NullPointerException if ActivityStack.getInstance returned null,
                    // before the stack list is consulted.
                    Objects.requireNonNull(companion);
                    // Only finish the current activity if it is still tracked on the stack
                    if (CollectionsKt.contains(ActivityStack.activities, topAct) && topAct != null) {
                        topAct.finish();
                    }
                }
        }

    }


}
