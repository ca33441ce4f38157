/*
 * A Kotlin suspend lambda of two arguments that takes an exception and posts its message to the
 * given view model's message LiveData. create makes a fresh copy bound to the same view model with
 * the error set. invoke does the same, runs the body at once with a Unit result and returns Unit.
 */
package app.base;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.base.BaseViewModel$fetchUserInfo$2", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchUserInfoErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // The exception this instance reports; create or invoke sets it before invokeSuspend reads it.
    public Object error;
    public final BaseViewModel viewModel;

    public FetchUserInfoErrorHandler(BaseViewModel viewModel, Continuation<? super FetchUserInfoErrorHandler> continuation) {
        // Arity 2 matches Function2: the error plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FetchUserInfoErrorHandler fetchUserInfo = new FetchUserInfoErrorHandler(viewModel, (Continuation) continuation);
        fetchUserInfo.error = obj;
        return (Continuation<Unit>) (Continuation) fetchUserInfo;
    }

    @Override
    public Object invoke(Object exception, Object continuation) {
        FetchUserInfoErrorHandler fetchUserInfo = new FetchUserInfoErrorHandler(viewModel, (Continuation) continuation);
        fetchUserInfo.error = (Exception) exception;
        // The body has no suspension points, so calling invokeSuspend directly finishes
        // synchronously.
        fetchUserInfo.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if result is a failed Result; the Unit passed by invoke goes straight
        // through.
        ResultKt.throwOnFailure(result);
        Exception e = (Exception) this.error;
        // postValue may be called from any thread; observers get the message on the main thread,
        // and a later post before delivery replaces it.
        viewModel._messageLiveData.postValue(e.getMessage());
        String message = Intrinsics.stringPlus("Speeder fetchUserInfo err:", e.getMessage());
        Intrinsics.checkNotNullParameter(message, "msg");
        return Unit.INSTANCE;
    }
}
