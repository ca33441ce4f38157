/*
 * Error handler for the log-off submit started by LogOffVerifyClickListener. It keeps the failing
 * Exception in a field and builds a "logoff: " message from it. invoke stores the exception on a
 * new instance and runs invokeSuspend right away. create stores it in the same way for the
 * coroutine path.
 */
package app.ui.logoff.flow;

import kotlin.ResultKt;

import app.common.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.ui.user.LogOffActivityOne$onCreate$4$2", f = "LogOffActivityOne.kt", l = {}, m = "invokeSuspend")
public final class LogOffOnCreateExceptionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Exception passed to invoke or create; invokeSuspend casts it back.
    public Object exception;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Exception exc = (Exception) obj;
        Continuation completion = (Continuation) obj2;
        LogOffOnCreateExceptionContinuation logOffOnCreateExceptionContinuation = new LogOffOnCreateExceptionContinuation(completion);
        // Set before invokeSuspend because that method reads only this field.
        logOffOnCreateExceptionContinuation.exception = exc;
        Unit unit = Unit.INSTANCE;
        logOffOnCreateExceptionContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null message becomes "null" through stringPlus, e.g. "logoff: null". A non-Exception
        // value stored in the field throws ClassCastException.
        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("logoff: ", ((Exception) this.exception).getMessage()), "msg");
        return Unit.INSTANCE;
    }

    public LogOffOnCreateExceptionContinuation(Continuation<? super LogOffOnCreateExceptionContinuation> completion) {
        // Arity 2: the exception and the completion continuation.
        super(2, (Continuation) completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        LogOffOnCreateExceptionContinuation logOffOnCreateExceptionContinuation = new LogOffOnCreateExceptionContinuation((Continuation) completion);
        // Same rule as invoke: the first argument becomes the exception.
        logOffOnCreateExceptionContinuation.exception = obj;
        return (Continuation<Unit>) (Continuation) logOffOnCreateExceptionContinuation;
    }
}
