package app.member.pay;

import g.f.b.z.l0;

import j.u.d;
import j.u.j.a;
import j.u.k.a.e;
import j.u.k.a.h_2;
import j.x.b.p;
import j.x.c.j_2;

/**
 * Error handler paired with the rb_ali branch of MemberPayButtonClickListener. Its body matches
 * MemberPayErrorContinuation.
 */
@e(c = "com.ky.easyback.ui.member.MemberFragment$initListener$7$4", f = "MemberFragment.kt", l = {}, m = "invokeSuspend")
public final class MemberPayErrorContinuation2 extends h_2 implements p {
    public Object error;

    public MemberPayErrorContinuation2(d<? super MemberPayErrorContinuation2> continuation) {
        super(2, (d) continuation);
    }

    @Override
    public final d<j.p> create(Object obj, d<?> continuation) {
        MemberPayErrorContinuation2 memberPayErrorContinuation2 = new MemberPayErrorContinuation2((d) continuation);
        memberPayErrorContinuation2.error = obj;
        return (d<j.p>) (d) memberPayErrorContinuation2;
    }

    @Override
    public Object invoke(Object exc, Object continuation) {
        return ((MemberPayErrorContinuation2) create((Exception) exc, (d<?>) continuation)).invokeSuspend(j.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a suspended = a.COROUTINE_SUSPENDED;
        l0.A1(obj);
        // A null exception message becomes the text "null" rather than an exception.
        j_2.f(String.valueOf(((Exception) this.error).getMessage()), "msg");
        return j.p.a;
    }
}
