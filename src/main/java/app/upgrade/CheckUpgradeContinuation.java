package app.upgrade;

import g.f.b.z.l0;

import j.u.d;
import j.u.j.a;
import j.u.k.a.e;
import j.u.k.a.h_2;
import j.x.b.p;
import j.x.c.j_2;

/**
 * Error handler for the upgrade check. Its invokeSuspend only builds a message string from the
 * exception and then returns.
 */
@e(c = "com.ky.easyback.ui.main.MainViewModel$checkUpgrade$2", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckUpgradeContinuation extends h_2 implements p {
    public Object error;

    public CheckUpgradeContinuation(d<? super CheckUpgradeContinuation> continuation) {
        super(2, (d) continuation);
    }

    @Override
    public final d<j.p> create(Object obj, d<?> continuation) {
        CheckUpgradeContinuation checkUpgradeContinuation = new CheckUpgradeContinuation((d) continuation);
        // create stores its first argument as the error, and invoke passes an Exception in that
        // slot.
        checkUpgradeContinuation.error = obj;
        return (d<j.p>) (d) checkUpgradeContinuation;
    }

    @Override
    public Object invoke(Object exc, Object continuation) {
        return ((CheckUpgradeContinuation) create((Exception) exc, (d<?>) continuation)).invokeSuspend(j.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a suspended = a.COROUTINE_SUSPENDED;
        l0.A1(obj);
        // The cast relies on invoke having passed an Exception.
        j_2.f(j_2.l("checkUpgrade ", ((Exception) this.error).getMessage()), "msg");
        return j.p.a;
    }
}
