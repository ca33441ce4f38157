package app.base;

import g.f.b.z.l0;

import j.x.b.p;
import j.x.c.j_2;

/**
 * Coroutine block run when fetching user info fails. It posts the exception's message to the view
 * model's message holder.
 */
@j.u.k.a.e(c = "com.ky.easyback.base.BaseViewModel$fetchUserInfo$2", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchUserInfoErrorHandler extends j.u.k.a.h_2 implements p {
    public Object error;
    public final BaseViewModel viewModel;

    public FetchUserInfoErrorHandler(BaseViewModel viewModel, j.u.d<? super FetchUserInfoErrorHandler> continuation) {
        super(2, (j.u.d) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final j.u.d<j.p> create(Object obj, j.u.d<?> continuation) {
        FetchUserInfoErrorHandler fetchUserInfo = new FetchUserInfoErrorHandler(viewModel, (j.u.d) continuation);
        fetchUserInfo.error = obj;
        return (j.u.d<j.p>) (j.u.d) fetchUserInfo;
    }

    @Override
    public Object invoke(Object exception, Object continuation) {
        // Each invocation builds a fresh instance, so the error of one failure is never seen by
        // another.
        FetchUserInfoErrorHandler fetchUserInfo = new FetchUserInfoErrorHandler(viewModel, (j.u.d) continuation);
        fetchUserInfo.error = (Exception) exception;
        fetchUserInfo.invokeSuspend(j.p.a);
        return j.p.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l0.A1(result);
        // The error must be an Exception. Any other type fails this cast.
        Exception e = (Exception) this.error;
        viewModel._messageLiveData.postValue(e.getMessage());
        String message = j_2.l("Speeder fetchUserInfo err:", e.getMessage());
        j_2.f(message, "msg");
        return j.p.a;
    }
}
