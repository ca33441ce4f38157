/*
 * Error handler for the log-off code request. It receives the failing Exception and posts a
 * coroutine on the main dispatcher that re-enables and relabels the verify button. It then builds
 * a message from the exception. invoke creates a fresh instance holding the exception and runs
 * invokeSuspend immediately.
 */
package app.ui.logoff.flow;

import kotlin.ResultKt;

import com.ky.easyback.ui.user.LogOffActivityOne;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.ky.easyback.ui.user.LogOffActivityOne$getCode$2", f = "LogOffActivityOne.kt", l = {}, m = "invokeSuspend")
public final class LogOffGetCodeErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The Exception being handled; set by invoke or create before invokeSuspend reads it.
    public Object exception;
    public final LogOffActivityOne activity;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Exception exc = (Exception) obj;
        Continuation completion = (Continuation) obj2;
        LogOffActivityOne logOffActivityOne = this.activity;
        LogOffGetCodeErrorContinuation logOffGetCodeErrorContinuation = new LogOffGetCodeErrorContinuation(logOffActivityOne, completion);
        // Stored before invokeSuspend runs, since invokeSuspend reads this field.
        logOffGetCodeErrorContinuation.exception = exc;
        Unit unit = Unit.INSTANCE;
        logOffGetCodeErrorContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Throws ClassCastException if the stored value is not an Exception.
        Exception exc = (Exception) this.exception;
        GlobalScope globalScope = GlobalScope.INSTANCE;
        // re-enable the button on the main dispatcher
        BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LogOffGetCodeResetContinuation(this.activity, null));
        // stringPlus turns a null message into "null", e.g. giving "logoff getcode(): null".
        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("logoff getcode(): ", exc.getMessage()), "msg");
        return Unit.INSTANCE;
    }

    public LogOffGetCodeErrorContinuation(LogOffActivityOne logOffActivityOne, Continuation<? super LogOffGetCodeErrorContinuation> completion) {
        // Arity 2: the exception and the completion continuation.
        super(2, (Continuation) completion);
        this.activity = logOffActivityOne;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        LogOffActivityOne logOffActivityOne = this.activity;
        LogOffGetCodeErrorContinuation logOffGetCodeErrorContinuation = new LogOffGetCodeErrorContinuation(logOffActivityOne, (Continuation) completion);
        // create keeps the argument as the exception, so the coroutine path matches invoke.
        logOffGetCodeErrorContinuation.exception = obj;
        return (Continuation<Unit>) (Continuation) logOffGetCodeErrorContinuation;
    }
}
