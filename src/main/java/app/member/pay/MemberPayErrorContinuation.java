package app.member.pay;

import g.f.b.z.l0;

import j.u.d;
import j.u.j.a;
import j.u.k.a.e;
import j.u.k.a.h_2;
import j.x.b.p;
import j.x.c.j_2;

/**
 * Error handler paired with the rb_wx branch of MemberPayButtonClickListener.
 */
@e(c = "com.ky.easyback.ui.member.MemberFragment$initListener$7$2", f = "MemberFragment.kt", l = {}, m = "invokeSuspend")
public final class MemberPayErrorContinuation extends h_2 implements p {
    public Object error;

    public MemberPayErrorContinuation(d<? super MemberPayErrorContinuation> continuation) {
        super(2, (d) continuation);
    }

    @Override
    public final d<j.p> create(Object obj, d<?> continuation) {
        MemberPayErrorContinuation memberPayErrorContinuation = new MemberPayErrorContinuation((d) continuation);
        memberPayErrorContinuation.error = obj;
        return (d<j.p>) (d) memberPayErrorContinuation;
    }

    @Override
    public Object invoke(Object exc, Object continuation) {
        return ((MemberPayErrorContinuation) create((Exception) exc, (d<?>) continuation)).invokeSuspend(j.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a suspended = a.COROUTINE_SUSPENDED;
        l0.A1(obj);
        // String.valueOf turns a null exception message into the text "null" instead of failing.
        j_2.f(String.valueOf(((Exception) this.error).getMessage()), "msg");
        return j.p.a;
    }
}
