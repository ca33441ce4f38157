package app.member.pay;

import g.f.b.z.l0;

import j.u.d;
import j.u.j.a;
import j.u.k.a.e;
import j.u.k.a.h_2;
import j.x.b.p;
import j.x.c.j_2;

/**
 * Error handler for the ads request. It builds a message from the exception and returns, doing
 * nothing else.
 */
@e(c = "com.ky.easyback.ui.member.MemberViewModel$getAds$2", f = "MemberViewModel.kt", l = {}, m = "invokeSuspend")
public final class MemberAdsErrorContinuation extends h_2 implements p {
    public Object error;

    public MemberAdsErrorContinuation(d<? super MemberAdsErrorContinuation> continuation) {
        super(2, (d) continuation);
    }

    @Override
    public final d<j.p> create(Object obj, d<?> continuation) {
        MemberAdsErrorContinuation memberAdsErrorContinuation = new MemberAdsErrorContinuation((d) continuation);
        memberAdsErrorContinuation.error = obj;
        return (d<j.p>) (d) memberAdsErrorContinuation;
    }

    @Override
    public Object invoke(Object exc, Object continuation) {
        return ((MemberAdsErrorContinuation) create((Exception) exc, (d<?>) continuation)).invokeSuspend(j.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a suspended = a.COROUTINE_SUSPENDED;
        l0.A1(obj);
        // The cast relies on invoke having passed an Exception to create.
        j_2.f(j_2.l("Home getPics error ", ((Exception) this.error).getMessage()), "msg");
        return j.p.a;
    }
}
