/*
 * Keeps one shared list of activities and finishes either all of them or only those whose runtime
 * class name matches a given class. getInstance hands out a single instance from a synchronized
 * lazy holder, but the list is static, so every instance works on the same entries.
 */
package app.util2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityStack {

    public static final ArrayList<Activity> activities = new ArrayList();
    public static final Lazy<ActivityStack> instanceHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityStackInitializer.INSTANCE);

    public ActivityStack() {
    }

    public ActivityStack(DefaultConstructorMarker marker) {
    }

    public static ActivityStack getInstance() {
        return instanceHolder.getValue();
    }

    public final void finishAll() {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            it.next().finish();
        }
    }

    public final void finishActivitiesOf(Class<?> activity) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity current = it.next();
            // Matching compares fully qualified class names, so a subclass of the given class is
            // not finished.
            if (current.getClass().getName().equals(activity.getName())) {
                current.finish();
            }
        }
    }
}
