/*
 * Suspend function of an Exception that reads the exception's message as text and then completes
 * with Unit, so the exception ends here instead of propagating. create stores the exception in L$0
 * on a new instance, and both invoke and invokeSuspend read it back from that field.
 */
package app.util2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ky.easyback.util.ExtKt$gaEventPointPageView$2", f = "Ext.kt", l = {}, m = "invokeSuspend")
public final class GaEventPageViewErrorHandler extends SuspendLambda implements Function2<Exception, Continuation<? super Unit>, Object> {
    // Holds the Exception given to create; the reads cast it back, so any other value stored here
    // causes a ClassCastException.
    public Object L$0;

    public GaEventPageViewErrorHandler(Continuation<? super GaEventPageViewErrorHandler> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GaEventPageViewErrorHandler gaEventPageViewErrorHandler = new GaEventPageViewErrorHandler((Continuation) continuation);
        gaEventPageViewErrorHandler.L$0 = obj;
        return (Continuation) gaEventPageViewErrorHandler;
    }

    @Override
    public Object invoke(Exception exc, Continuation<? super Unit> continuation) {
        // invoke reads the exception from the new instance made by create, not from this one, so
        // each call has its own L$0.
        GaEventPageViewErrorHandler gaEventPageViewErrorHandler = (GaEventPageViewErrorHandler) (Continuation<?>) create(exc, continuation);
        Unit unit = Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        // The message is built but not used
        String message = String.valueOf(((Exception) gaEventPageViewErrorHandler.L$0).getMessage());
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // String.valueOf turns a null message into the text "null" rather than failing.
        String message = String.valueOf(((Exception) this.L$0).getMessage());
        return Unit.INSTANCE;
    }
}
