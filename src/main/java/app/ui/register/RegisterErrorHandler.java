/*
 * Coroutine block run when the register request throws. For HTTP errors it records a
 * failed-registration outcome and logs the request's parameter map with eventAction set to "fail".
 * Other exceptions skip the logging, and each path returns Unit.
 */
package app.ui.register;

import com.ky.easyback.MyApplication;

import app.common.AppUtils;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import retrofit2.HttpException;

@DebugMetadata(c = "com.ky.easyback.ui.register.NewRegisterViewModel$register$2", f = "NewRegisterViewModel.kt", l = {}, m = "invokeSuspend")
public final class RegisterErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the caught exception. invoke and create set it on the fresh instance they build, never
    // on this one.
    public Object exception;
    public final Map<String, String> params;

    @Override
    public Object invoke(Object o, Object o2) {
        Exception error = (Exception) o;
        Continuation continuation = (Continuation) o2;
        // A new instance per call keeps each failure's exception separate from every other
        // invocation's.
        RegisterErrorHandler registerErrorHandler = new RegisterErrorHandler(params, continuation);
        registerErrorHandler.exception = error;
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit as the prior result, so throwOnFailure finds no failure
        // and passes.
        registerErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        Exception exc = (Exception) exception;
        if (exc instanceof HttpException) {
            AppUtils.trackEvent(MyApplication.getAppContext(), "register-outcome", MapsKt.mapOf(new Pair<>("outcome", "fail")));
            // Writes into the caller's map, so an earlier eventAction value in that same map is
            // replaced.
            params.put("eventAction", "fail");
            AppUtils.logEvent(MyApplication.getAppContext(), params);
        }
        // If getMessage() is null, the text becomes "login null" instead of throwing.
        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("login ", exc.getMessage()), "msg");
        return Unit.INSTANCE;
    }

    public RegisterErrorHandler(Map<String, String> params, Continuation<? super RegisterErrorHandler> continuation) {
        // Arity 2 matches the two arguments, the exception and the continuation.
        super(2, (Continuation) continuation);
        this.params = params;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        RegisterErrorHandler registerErrorHandler = new RegisterErrorHandler(params, (Continuation) continuation);
        registerErrorHandler.exception = o;
        return (Continuation<Unit>) (Continuation) registerErrorHandler;
    }
}
