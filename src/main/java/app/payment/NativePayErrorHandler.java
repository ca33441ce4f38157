/*
 * The error branch of the native payment launch. It is a two-argument suspend function that
 * receives the exception thrown by the payment coroutine, closes the progress dialog on the bridge
 * activity, and builds a message from the exception text. create and invoke both build a new
 * instance with the same owner and store the first argument in error, which invokeSuspend then
 * reads. invoke runs the body at once and returns Unit.
 */
package app.payment;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ky.easyback.config.AndroidInterface$callApi$4$2", f = "AndroidInterface.kt", l = {}, m = "invokeSuspend")
public final class NativePayErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // create or invoke sets this before invokeSuspend runs. invokeSuspend casts it to Exception.
    public Object error;
    public final WebBridge owner;

    public NativePayErrorHandler(WebBridge webBridge, kotlin.coroutines.Continuation<? super NativePayErrorHandler> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.owner = webBridge;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        NativePayErrorHandler nativePayErrorHandler = new NativePayErrorHandler(this.owner, (kotlin.coroutines.Continuation) continuation);
        nativePayErrorHandler.error = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) nativePayErrorHandler;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Exception exc = (Exception) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        NativePayErrorHandler nativePayErrorHandler = new NativePayErrorHandler(this.owner, continuation);
        nativePayErrorHandler.error = exc;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so invoke can return Unit no matter what invokeSuspend returns.
        nativePayErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failed Result, this rethrows it before the dialog is touched.
        ResultKt.throwOnFailure(obj);
        Exception exc = (Exception) this.error;
        // Dismissed so the progress dialog shown by OpenNativePayTask does not stay on screen
        // after the failure.
        this.owner.activity.dismissDialog();
        String message = kotlin.jvm.internal.Intrinsics.stringPlus("open_native_pay ", exc.getMessage());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "msg");
        return kotlin.Unit.INSTANCE;
    }
}
