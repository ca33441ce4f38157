/*
 * Error block for the login request started by LoginViewModel.requestLogin$default. create and
 * invoke store the received exception in error on a fresh copy, and invoke then runs invokeSuspend
 * right away. An HttpException posts an empty string to errorMessage, which the email login
 * fragment observes. It also records a failed login-outcome through both AppUtils tracking calls.
 * Other exceptions cause no observable change here.
 */
package app.login;

import com.ky.easyback.MyApplication;

import app.common.AppUtils;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import retrofit2.HttpException;

@DebugMetadata(c = "com.ky.easyback.ui.login.LoginViewModel$requestLogin$2", f = "LoginViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoginErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Exception for this run; set by create or invoke before invokeSuspend casts and reads it.
    public Object error;
    public final LoginViewModel viewModel;

    public LoginErrorCoroutine(LoginViewModel viewModel, Continuation<? super LoginErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        LoginErrorCoroutine loginErrorCoroutine = new LoginErrorCoroutine(this.viewModel, (Continuation) continuation);
        loginErrorCoroutine.error = value;
        return (Continuation<Unit>) (Continuation) loginErrorCoroutine;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        Exception exception = (Exception) value;
        LoginErrorCoroutine loginErrorCoroutine = new LoginErrorCoroutine(this.viewModel, (Continuation) continuation);
        loginErrorCoroutine.error = exception;
        Unit unit = Unit.INSTANCE;
        loginErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Exception exception = (Exception) this.error;
        if (exception instanceof HttpException) {
            // postValue can be called off the main thread; observers receive the value on the main
            // thread.
            this.viewModel.errorMessage.postValue("");
            AppUtils.trackEvent(MyApplication.getAppContext(), "login-outcome", MapsKt.mapOf(new Pair<>("outcome", "fail")));
            AppUtils.logEvent(MyApplication.getAppContext(), MapsKt.mapOf(new Pair<>("eventCategory", "login-outcome"), new Pair<>("eventAction", "fail")));
        }
        String message = "login " + exception.getMessage();
        return Unit.INSTANCE;
    }
}
