/*
 * Error handler for the refresh request: a coroutine lambda that receives an exception and posts
 * its message to the view model's message LiveData. invoke and create each build a fresh instance
 * bound to the same view model and store the exception in error. invokeSuspend reads error back,
 * so error must be set before it runs.
 */
package app.ui.actions.orders;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.ui.my.orders.OrderRecordViewModel$refreshRecharge$2", m = "invokeSuspend", f = "OrderRecordViewModel.kt", l = {})
public final class RefreshRechargeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the exception handed to invoke or create; typed Object and cast to Exception when
    // read.
    public Object error;
    public final OrderRecordViewModel viewModel;

    @Override
    public Object invoke(Object p1, Object p2) {
        Exception exception = (Exception)p1;
        Continuation continuation = (Continuation)p2;
        RefreshRechargeSuspend lambda = new RefreshRechargeSuspend(viewModel, continuation);
        lambda.error = exception;
        Unit unit = Unit.INSTANCE;
        // Runs the body immediately with Unit, so the message is posted before invoke returns.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows only if value is a failed Result; Unit passes.
        ResultKt.throwOnFailure(value);
        Exception exception = (Exception)this.error;
        String msg = "OrderRecord refreshRecharge() error:" + exception.getMessage();
        Intrinsics.checkNotNullParameter(msg, "msg");
        // postValue may be called from any thread; observers receive the message on the main
        // thread.
        viewModel.message.postValue(exception.getMessage());
        return Unit.INSTANCE;
    }

    public RefreshRechargeSuspend(OrderRecordViewModel viewModel, Continuation<? super RefreshRechargeSuspend> continuation) {
        // Arity 2 matches the (exception, continuation) arguments of invoke.
        super(2, (Continuation)continuation);
        this.viewModel=viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        RefreshRechargeSuspend lambda = new RefreshRechargeSuspend(viewModel, (Continuation)continuation);
        lambda.error = value;
        return (Continuation<Unit>)(Continuation)lambda;
    }
}
