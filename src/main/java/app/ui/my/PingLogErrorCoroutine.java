/*
 * Coroutine error handler that takes an Exception and a continuation. invoke builds a fresh
 * instance on that continuation, stores the exception in L$0 and runs invokeSuspend at once with
 * Unit as the resume value. create does the same setup when the coroutine machinery starts it.
 */
package app.ui.my;

import kotlin.ResultKt;

import app.common.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PingLogErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the exception. It must be set before invokeSuspend runs, since the body casts it and
     * calls getMessage on it.
     */
    public Object L$0;

    @Override
    public Object invoke(Object obj, Object continuation) {
        Exception exc = (Exception) obj;
        PingLogErrorCoroutine pingLogErrorCoroutine = new PingLogErrorCoroutine((Continuation) continuation);
        pingLogErrorCoroutine.L$0 = exc;
        Unit unit = Unit.INSTANCE;
        pingLogErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value is a failed Result, before the stored exception is read.
        ResultKt.throwOnFailure(obj);
        String msg = Intrinsics.stringPlus("uploadbatchpinglog() ", ((Exception) this.L$0).getMessage());
        Intrinsics.checkNotNullParameter(msg, "msg");
        return Unit.INSTANCE;
    }

    public PingLogErrorCoroutine(Continuation<? super PingLogErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PingLogErrorCoroutine pingLogErrorCoroutine = new PingLogErrorCoroutine((Continuation) continuation);
        pingLogErrorCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) pingLogErrorCoroutine;
    }
}
