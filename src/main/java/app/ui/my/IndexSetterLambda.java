/*
 * Stores the int value of its Number argument into a shared Ref.IntRef, so any other holder of the
 * same ref, such as RoutePopDialogLambda, reads the latest index.
 */
package app.ui.my;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class IndexSetterLambda extends Lambda implements Function1 {
    public final Ref.IntRef indexRef;

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.indexRef.element = intValue;
        return Unit.INSTANCE;
    }

    public IndexSetterLambda(Ref.IntRef indexRef) {
        super(1);
        this.indexRef = indexRef;
    }
}
