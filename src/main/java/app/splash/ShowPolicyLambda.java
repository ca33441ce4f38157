/*
 * Stateless click callback that finishes every activity tracked by the ActivityStack singleton.
 */
package app.splash;

import android.view.View;

import app.util2.ActivityStack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowPolicyLambda extends Lambda implements Function1 {
    /**
     * Holds no fields, so one shared instance serves every caller.
     */
    public static final ShowPolicyLambda INSTANCE = new ShowPolicyLambda();

    public ShowPolicyLambda() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        View it = (View) obj;
        // Throws if the clicked view is null, before any activity is finished.
        Intrinsics.checkNotNullParameter(it, "it");
        ActivityStack activityStack = ActivityStack.getInstance();
        ActivityStack.getInstance().finishAll();
        return Unit.INSTANCE;
    }
}
