/*
 * Suspend lambda that takes an exception as its first argument. When run, it turns the exception's
 * message into a string and completes with Unit without ever suspending.
 */
package app.member.pay;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.ui.member.MemberActivity$initListener$5$4", f = "MemberActivity.kt", l = {}, m = "invokeSuspend")
public final class ExceptionDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create or invoke. It is cast to Exception only in invokeSuspend, so a value of
    // another type passed through create fails there with ClassCastException.
    public Object exception;

    public ExceptionDetailCoroutine(Continuation<? super ExceptionDetailCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ExceptionDetailCoroutine exceptionDetailCoroutine = new ExceptionDetailCoroutine((Continuation) continuation);
        exceptionDetailCoroutine.exception = obj;
        return (Continuation<Unit>) (Continuation) exceptionDetailCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once, so no state is shared between calls.
        ExceptionDetailCoroutine exceptionDetailCoroutine = new ExceptionDetailCoroutine((Continuation) obj2);
        exceptionDetailCoroutine.exception = (Exception) obj;
        Unit unit = Unit.INSTANCE;
        exceptionDetailCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure; invoke passes Unit, so on that path the
        // body simply runs.
        ResultKt.throwOnFailure(obj);
        StringBuilder sb = new StringBuilder();
        sb.append(((Exception) this.exception).getMessage());
        Intrinsics.checkNotNullParameter(sb.toString(), "msg");
        return Unit.INSTANCE;
    }
}
