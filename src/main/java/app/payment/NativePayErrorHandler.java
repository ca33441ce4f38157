package app.payment;

import g.f.b.z.l0;

@j.u.k.a.e(c = "com.ky.easyback.config.AndroidInterface$callApi$4$2", f = "AndroidInterface.kt", l = {}, m = "invokeSuspend")
public final class NativePayErrorHandler extends j.u.k.a.h_2 implements j.x.b.p {
    public Object error;
    public final WebBridge owner;

    public NativePayErrorHandler(WebBridge webBridge, j.u.d<? super NativePayErrorHandler> continuation) {
        super(2, (j.u.d) continuation);
        this.owner = webBridge;
    }

    @Override
    public final j.u.d<j.p> create(Object obj, j.u.d<?> continuation) {
        NativePayErrorHandler nativePayErrorHandler = new NativePayErrorHandler(this.owner, (j.u.d) continuation);
        nativePayErrorHandler.error = obj;
        return (j.u.d<j.p>) (j.u.d) nativePayErrorHandler;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Exception exc = (Exception) obj;
        j.u.d continuation = (j.u.d) obj2;
        NativePayErrorHandler nativePayErrorHandler = new NativePayErrorHandler(this.owner, continuation);
        nativePayErrorHandler.error = exc;
        j.p unit = j.p.a;
        nativePayErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j.u.j.a suspended = j.u.j.a.COROUTINE_SUSPENDED;
        l0.A1(obj);
        Exception exc = (Exception) this.error;
        this.owner.activity.dismissDialog();
        String message = j.x.c.j_2.l("open_native_pay ", exc.getMessage());
        j.x.c.j_2.f(message, "msg");
        return j.p.a;
    }
}
