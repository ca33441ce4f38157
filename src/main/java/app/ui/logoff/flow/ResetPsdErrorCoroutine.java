/*
 * Error handler for a ResetPsdActivity request, written as a suspend lambda over an exception: it
 * stops the activity's countdown, runs the timer's finish step right away, then reads the
 * exception message. The activity is captured at construction and passed on by create and invoke
 * to each new instance; invoke runs the body at once, while create leaves it for the coroutine
 * machinery.
 */
package app.ui.logoff.flow;

import kotlin.ResultKt;

import android.os.CountDownTimer;

import com.ky.easyback.ui.user.ResetPsdActivity;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.ui.user.ResetPsdActivity$initView$2$2", f = "ResetPsdActivity.kt", l = {}, m = "invokeSuspend")
public final class ResetPsdErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    // The owning activity, carried into every instance that create or invoke builds.
    public final ResetPsdActivity this$0;

    public ResetPsdErrorCoroutine(ResetPsdActivity resetPsdActivity, Continuation<? super ResetPsdErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this$0 = resetPsdActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ResetPsdErrorCoroutine ResetPsdErrorCoroutine = new ResetPsdErrorCoroutine(this$0, (Continuation) continuation);
        ResetPsdErrorCoroutine.error = value;
        return (Continuation<Unit>) (Continuation) ResetPsdErrorCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object error, Object continuation) {
        ResetPsdErrorCoroutine ResetPsdErrorCoroutine = new ResetPsdErrorCoroutine(this$0, (Continuation) continuation);
        ResetPsdErrorCoroutine.error = (Exception) error;
        ResetPsdErrorCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Exception exc = (Exception) this.error;
        // cancel does not call onFinish, so it is called by hand to reach the finished state now
        // instead of waiting; both steps are skipped while no timer exists.
        CountDownTimer countDownTimer = this.this$0.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = this.this$0.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.onFinish();
        }
        // String.valueOf turns a null message into "null".
        Intrinsics.checkNotNullParameter(String.valueOf(exc.getMessage()), "msg");
        return Unit.INSTANCE;
    }
}
