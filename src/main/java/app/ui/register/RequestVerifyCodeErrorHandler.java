/*
 * Coroutine block run when requesting a verification code throws. It posts the exception to the
 * view model's error stream, where RegisterFragment's CountDownObserver stops the code countdown.
 */
package app.ui.register;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ky.easyback.ui.register.NewRegisterViewModel$requestEmailVerifyCode$2", f = "NewRegisterViewModel.kt", l = {}, m = "invokeSuspend")
public final class RequestVerifyCodeErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set on the fresh instance that invoke or create builds, and then read by invokeSuspend.
    public Object exception;

    public final NewRegisterViewModel viewModel;

    @Override
    public Object invoke(Object o, Object o2) {
        Exception error = (Exception) o;
        Continuation continuation = (Continuation) o2;
        // A new instance per call keeps concurrent failures from sharing one exception.
        RequestVerifyCodeErrorHandler requestVerifyCodeErrorHandler = new RequestVerifyCodeErrorHandler(viewModel, continuation);
        requestVerifyCodeErrorHandler.exception = error;
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit as the prior result, so throwOnFailure does not throw.
        requestVerifyCodeErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        Exception exc = (Exception) exception;
        // A null message yields the text "requestVerifyCode null" instead of throwing.
        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("requestVerifyCode ", exc.getMessage()), "msg");
        // postValue can be called off the main thread. Values posted close together may merge, so
        // observers then see only the latest.
        viewModel.errorResult.postValue(exc);
        return Unit.INSTANCE;
    }

    public RequestVerifyCodeErrorHandler(NewRegisterViewModel viewModel, Continuation<? super RequestVerifyCodeErrorHandler> continuation) {
        // Arity 2 matches invoke's two arguments, the exception and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        RequestVerifyCodeErrorHandler requestVerifyCodeErrorHandler = new RequestVerifyCodeErrorHandler(viewModel, (Continuation) continuation);
        requestVerifyCodeErrorHandler.exception = o;
        return (Continuation<Unit>) (Continuation) requestVerifyCodeErrorHandler;
    }
}
