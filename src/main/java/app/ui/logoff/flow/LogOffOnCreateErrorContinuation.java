/*
 * Error handler that takes an exception and a continuation and completes with Unit. It makes no
 * change to any view and keeps no fields. Both invoke and invokeSuspend return Unit.
 */
package app.ui.logoff.flow;

import kotlin.ResultKt;

import app.common.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ky.easyback.ui.user.LogOffActivityOne$onCreate$2$2", f = "LogOffActivityOne.kt", l = {}, m = "invokeSuspend")
public final class LogOffOnCreateErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Exception exc = (Exception) obj;
        Continuation completion = (Continuation) obj2;
        new LogOffOnCreateErrorContinuation(completion);
        Unit unit = Unit.INSTANCE;
        // The checked value is the Unit success value, so this never throws.
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed to invokeSuspend is rethrown here.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public LogOffOnCreateErrorContinuation(Continuation<? super LogOffOnCreateErrorContinuation> completion) {
        // Arity 2: the exception and the completion continuation.
        super(2, (Continuation) completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Returns a fresh instance that carries only the completion.
        return (Continuation<Unit>) (Continuation) new LogOffOnCreateErrorContinuation((Continuation) completion);
    }
}
