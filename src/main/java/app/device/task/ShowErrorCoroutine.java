/*
 * Takes an Exception and a continuation, stores the exception in a fresh instance and runs it at
 * once. invokeSuspend reads the exception's message and returns Unit.
 */
package app.device.task;

import kotlin.ResultKt;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.ui.device.DeviceListActivity$initView$3", f = "DeviceListActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Held as Object; invokeSuspend casts it to Exception, so create must be given an Exception or
    // the cast throws.
    public Object exception;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Exception exc = (Exception) obj;
        Continuation continuation = (Continuation) obj2;
        ShowErrorCoroutine coroutine = new ShowErrorCoroutine(continuation);
        coroutine.exception = exc;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // String.valueOf turns a null message into "null", so this not-null check always passes.
        Intrinsics.checkNotNullParameter(String.valueOf(((Exception) exception).getMessage()), "msg");
        return Unit.INSTANCE;
    }

    public ShowErrorCoroutine(Continuation<? super ShowErrorCoroutine> continuation) {
        // Arity 2 matches the two-argument invoke.
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ShowErrorCoroutine coroutine = new ShowErrorCoroutine((Continuation) continuation);
        coroutine.exception = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
