/*
 * Suspend lambda that takes an exception as its first argument. Running it reads the exception's
 * message into a string and finishes with Unit, never suspending.
 */
package app.member.pay;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.ui.member.MemberActivity$initListener$5$2", f = "MemberActivity.kt", l = {}, m = "invokeSuspend")
public final class ExceptionMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object exception;

    public ExceptionMessageCoroutine(Continuation<? super ExceptionMessageCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create stores the argument without a check. invoke instead casts it to Exception right
        // away and throws ClassCastException for any other type.
        ExceptionMessageCoroutine exceptionMessageCoroutine = new ExceptionMessageCoroutine((Continuation) continuation);
        exceptionMessageCoroutine.exception = obj;
        return (Continuation<Unit>) (Continuation) exceptionMessageCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExceptionMessageCoroutine exceptionMessageCoroutine = new ExceptionMessageCoroutine((Continuation) obj2);
        exceptionMessageCoroutine.exception = (Exception) obj;
        Unit unit = Unit.INSTANCE;
        exceptionMessageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resume value is rethrown here. When the exception has no
        // message, StringBuilder appends the text "null".
        ResultKt.throwOnFailure(obj);
        StringBuilder sb = new StringBuilder();
        sb.append(((Exception) this.exception).getMessage());
        Intrinsics.checkNotNullParameter(sb.toString(), "msg");
        return Unit.INSTANCE;
    }
}
