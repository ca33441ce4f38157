/*
 * Supplies the factory that the lazy holder in ActivityStack calls once, on the first getInstance,
 * to build the shared instance.
 */
package app.util2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStackInitializer extends Lambda<ActivityStack> implements Function0<ActivityStack> {
    public static final ActivityStackInitializer INSTANCE = new ActivityStackInitializer();

    public ActivityStackInitializer() {
        super(0);
    }

    @Override
    public final ActivityStack invoke() {
        return new ActivityStack(null);
    }
}
