/*
 * Error callback for a login request. It receives the thrown exception and, when that exception is
 * a Retrofit HttpException, records a failed login outcome through two analytics calls. Both
 * create and invoke make a new instance that stores the exception, and invoke runs invokeSuspend
 * on it at once with Unit.
 */
package app.ui.register;

import com.ky.easyback.MyApplication;

import app.common.AppUtils;
import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

@DebugMetadata(c = "com.ky.easyback.ui.register.NewRegisterViewModel$requestLogin$2", f = "NewRegisterViewModel.kt", l = {}, m = "invokeSuspend")
public final class RequestLoginErrorHandler extends SuspendLambda implements Function2<Exception, Continuation<? super Unit>, Object> {
    // Set by create or invoke before invokeSuspend reads it, where it is cast to Exception.
    public Object error;

    public RequestLoginErrorHandler(Continuation<? super RequestLoginErrorHandler> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        RequestLoginErrorHandler requestLoginErrorHandler = new RequestLoginErrorHandler((Continuation) continuation);
        requestLoginErrorHandler.error = value;
        return (Continuation<Unit>) (Continuation) requestLoginErrorHandler;
    }

    @Override
    public Object invoke(Exception exception, Continuation<? super Unit> continuation) {
        RequestLoginErrorHandler requestLoginErrorHandler = new RequestLoginErrorHandler((Continuation) continuation);
        requestLoginErrorHandler.error = exception;
        Unit unit = Unit.INSTANCE;
        // Runs synchronously, so invoke returns Unit only after the events are recorded.
        requestLoginErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption value is rethrown before the exception is examined.
        ResultKt.throwOnFailure(result);
        Exception exception = (Exception) this.error;
        // Only HTTP error responses are recorded. Other failures, such as an IOException from the
        // network, skip both events.
        boolean isHttpError = exception instanceof HttpException;
        if (isHttpError) {
            // Both calls record the same failed outcome: trackEvent uses an outcome key, while
            // logEvent uses category and action keys.
            AppUtils.trackEvent(MyApplication.getAppContext(), "login-outcome", MapsKt.mapOf(new Pair<>("outcome", "fail")));
            AppUtils.logEvent(MyApplication.getAppContext(),
                    MapsKt.mapOf(new Pair<>("eventCategory", "login-outcome"), new Pair<>("eventAction", "fail")));
        }
        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("login ", exception.getMessage()), "msg");
        return Unit.INSTANCE;
    }
}
