/*
 * A two-argument suspend lambda that receives an exception from the upgrade check and completes
 * with Unit. create makes a fresh instance on the given continuation holding the exception. invoke
 * runs create and invokeSuspend together. invokeSuspend rethrows a failed resume result, then
 * builds a message from a fixed prefix and the exception's message.
 */
package app.upgrade;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.ui.main.MainViewModel$checkUpgrade$2", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckUpgradeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the exception passed to create, and it must be an Exception because both invoke and
    // invokeSuspend cast to that type.
    public Object error;

    public CheckUpgradeContinuation(Continuation<? super CheckUpgradeContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CheckUpgradeContinuation checkUpgradeContinuation = new CheckUpgradeContinuation((Continuation) continuation);
        checkUpgradeContinuation.error = obj;
        return (Continuation<Unit>) (Continuation) checkUpgradeContinuation;
    }

    @Override
    public Object invoke(Object exc, Object continuation) {
        return ((CheckUpgradeContinuation) (Continuation) create((Exception) exc, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null exception message still produces a string, ending in "null". The result is only
        // null-checked and is then dropped.
        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("checkUpgrade ", ((Exception) this.error).getMessage()), "msg");
        return Unit.INSTANCE;
    }
}
