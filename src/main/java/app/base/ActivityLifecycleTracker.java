/*
 * Keeps a reference to the activity most recently resumed. Whenever any activity is created with a
 * saved-state bundle, it finishes every activity held by ActivityStack. The remaining callbacks
 * only check their arguments for null.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.util2.ActivityStack;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Set on each resume and cleared by no callback here, so it still points to an activity after
     * that activity pauses or is destroyed, until another one resumes.
     */
    public Activity currentActivity;

    public static WeakReference<ActivityLifecycleTracker> instance;

    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A non-null bundle means the activity is being recreated from saved state, so the whole
        // stack is finished rather than restored.
        if (bundle != null) {
            ActivityStack.getInstance().finishAll();
        }
    }

    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
