package app.login;

import com.ky.easyback.MyApplication;

import g.f.b.z.l0;

import retrofit2.HttpException;

@j.u.k.a.e(c = "com.ky.easyback.ui.login.LoginViewModel$requestLogin$2", f = "LoginViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoginErrorCoroutine extends j.u.k.a.h_2 implements j.x.b.p {
    public Object error;
    public final LoginViewModel viewModel;

    public LoginErrorCoroutine(LoginViewModel viewModel, j.u.d<? super LoginErrorCoroutine> continuation) {
        super(2, (j.u.d) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final j.u.d<j.p> create(Object value, j.u.d<?> continuation) {
        LoginErrorCoroutine loginErrorCoroutine = new LoginErrorCoroutine(this.viewModel, (j.u.d) continuation);
        // The passed value becomes error, which invokeSuspend later casts to Exception.
        loginErrorCoroutine.error = value;
        return (j.u.d<j.p>) (j.u.d) loginErrorCoroutine;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        Exception exception = (Exception) value;
        // Each invoke runs on a fresh instance, so one call's error never carries over into
        // another.
        LoginErrorCoroutine loginErrorCoroutine = new LoginErrorCoroutine(this.viewModel, (j.u.d) continuation);
        loginErrorCoroutine.error = exception;
        j.p unit = j.p.a;
        loginErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        l0.A1(obj);
        Exception exception = (Exception) this.error;
        // Only an HttpException posts to errorMessage and records a failed login-outcome event.
        // Other exceptions are neither posted nor recorded here.
        if (exception instanceof HttpException) {
            // Observers receive an empty string, so this signal carries no message text.
            this.viewModel.errorMessage.postValue("");
            l0.Z(MyApplication.getAppContext(), "login-outcome", l0.P0(new j.j_2<>("outcome", "fail")));
            l0.k0(MyApplication.getAppContext(), j.r.g_2.y(new j.j_2<>("eventCategory", "login-outcome"), new j.j_2<>("eventAction", "fail")));
        }
        String message = "login " + exception.getMessage();
        return j.p.a;
    }
}
