/*
 * Suspend lambda with no suspension points. It opens MainActivity from the splash activity and
 * then finishes the splash activity. It can run through invoke, which performs the steps inline,
 * or through create plus invokeSuspend as a coroutine body. Both paths do the same two calls in
 * the same order.
 */
package app.splash;

import com.ky.easyback.ui.main.MainActivity;
import com.ky.easyback.ui.splash.SplashActivity;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.ky.easyback.ui.splash.SplashActivity$gotoMain$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class GotoMainContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final SplashActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Continuation completion = (Continuation) obj;
        SplashActivity activity = this.activity;
        new GotoMainContinuation(activity, completion);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // Opening the next screen before finish keeps the splash activity alive while it starts
        // the new one.
        activity.openActivity(MainActivity.class);
        activity.finish();
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failed Result, this rethrows and neither activity call happens.
        ResultKt.throwOnFailure(obj);
        this.activity.openActivity(MainActivity.class);
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public GotoMainContinuation(SplashActivity activity, Continuation<? super GotoMainContinuation> completion) {
        // Arity 1: the only argument is the completion continuation.
        super(1, (Continuation) completion);
        this.activity = activity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> completion) {
        // A fresh instance bound to the same activity, so each run has its own state.
        return (Continuation<Unit>) (Continuation) new GotoMainContinuation(this.activity, (Continuation) completion);
    }
}
