/*
 * Suspend lambda that takes two arguments, an exception and a continuation. create and invoke each
 * build a fresh instance that keeps the exception in error; invoke then runs the body at once on
 * the calling thread and returns Unit.
 */
package app.share.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ky.easyback.share.Umeng$Companion$addTime$2", f = "Umeng.kt", l = {}, m = "invokeSuspend")
public final class ShareErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object error;

    // Arity 2 matches the two arguments that invoke receives.
    public ShareErrorLogger(Continuation<? super ShareErrorLogger> dVar) {
        super(2, (Continuation) dVar);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        ShareErrorLogger akShareErrorLogger = new ShareErrorLogger((Continuation) dVar);
        akShareErrorLogger.error = obj;
        return (Continuation<Unit>) (Continuation) akShareErrorLogger;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be an Exception, or this cast throws ClassCastException.
        Exception exc = (Exception) obj;
        ShareErrorLogger akShareErrorLogger = new ShareErrorLogger((Continuation) obj2);
        akShareErrorLogger.error = exc;
        akShareErrorLogger.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // A failure result passed in is rethrown here, before the stored exception is read.
        ResultKt.throwOnFailure(obj);

        Exception exc = (Exception) this.error;

        String message = "share() " + exc.getMessage();

        return Unit.INSTANCE;
    }
}
