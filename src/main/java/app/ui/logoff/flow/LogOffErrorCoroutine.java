/*
 * A suspend lambda over an exception, used on an error path of the log-off flow; its body builds a
 * "logoff() " message from the exception. invoke runs the body at once on a fresh instance and
 * returns Unit whatever the body yields, while create only prepares an instance holding the value
 * for the coroutine machinery to resume.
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

@DebugMetadata(c = "com.ky.easyback.ui.user.LogOffActivityThree$onCreate$1$2", f = "LogOffActivityThree.kt", l = {}, m = "invokeSuspend")
public final class LogOffErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the value given to invoke or create; invokeSuspend casts it to Exception, so another
    // type fails with ClassCastException and null fails at getMessage.
    public Object error;

    public LogOffErrorCoroutine(Continuation<? super LogOffErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        LogOffErrorCoroutine LogOffErrorCoroutine = new LogOffErrorCoroutine((Continuation) continuation);
        LogOffErrorCoroutine.error = value;
        return (Continuation<Unit>) (Continuation) LogOffErrorCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object error, Object continuation) {
        // A fresh instance per call keeps this one's error untouched; invokeSuspend is called
        // directly with Unit, so throwOnFailure never throws on this path.
        LogOffErrorCoroutine LogOffErrorCoroutine = new LogOffErrorCoroutine((Continuation) continuation);
        LogOffErrorCoroutine.error = (Exception) error;
        LogOffErrorCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Exception ex = (Exception) this.error;
        // stringPlus turns a null message into the text "logoff() null".
        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("logoff() ", ex.getMessage()), "msg");
        return Unit.INSTANCE;
    }
}
