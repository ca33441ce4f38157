/*
 * Main-thread step that restores the verify button on the first log-off screen after the code
 * request fails. It enables the button and sets its fixed resend label. invoke does this inline on
 * the caller's thread. invokeSuspend does the same when run as a coroutine body, as
 * LogOffGetCodeErrorContinuation does on Dispatchers.Main.
 */
package app.ui.logoff.flow;

import com.ky.easyback.R;

import kotlin.ResultKt;

import androidx.appcompat.widget.AppCompatTextView;

import com.ky.easyback.ui.user.LogOffActivityOne;

import app.common.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ky.easyback.ui.user.LogOffActivityOne$getCode$2$1", f = "LogOffActivityOne.kt", l = {}, m = "invokeSuspend")
public final class LogOffGetCodeResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LogOffActivityOne activity;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        LogOffActivityOne logOffActivityOne = this.activity;
        LogOffGetCodeResetContinuation logOffGetCodeResetContinuation = new LogOffGetCodeResetContinuation(logOffActivityOne, completion);
        Unit unit = Unit.INSTANCE;
        // The value checked is Unit, a success, so this never throws.
        ResultKt.throwOnFailure(unit);
        ((AppCompatTextView) logOffActivityOne._$_findCachedViewById(R.id.tv_verify)).setEnabled(true);
        ((AppCompatTextView) logOffActivityOne._$_findCachedViewById(R.id.tv_verify)).setText("重新发送");
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result, leaving the button disabled.
        ResultKt.throwOnFailure(obj);
        LogOffActivityOne logOffActivityOne = this.activity;
        ((AppCompatTextView) logOffActivityOne._$_findCachedViewById(R.id.tv_verify)).setEnabled(true);
        ((AppCompatTextView) logOffActivityOne._$_findCachedViewById(R.id.tv_verify)).setText("重新发送");
        return Unit.INSTANCE;
    }

    public LogOffGetCodeResetContinuation(LogOffActivityOne logOffActivityOne, Continuation<? super LogOffGetCodeResetContinuation> completion) {
        // Arity 2: the coroutine scope and the completion continuation.
        super(2, (Continuation) completion);
        this.activity = logOffActivityOne;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The scope argument is not kept; only the activity is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new LogOffGetCodeResetContinuation(this.activity, (Continuation) completion);
    }
}
