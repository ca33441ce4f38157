package app.member.pay;

import g.f.b.z.l0;

import j.u.d;
import j.u.j.a;
import j.u.k.a.e;
import j.u.k.a.h_2;
import j.x.b.p;
import j.x.c.j_2;

/**
 * Error handler for updateUserInfo. Its invokeSuspend builds a message from the exception and
 * returns with no other effect.
 */
@e(c = "com.ky.easyback.ui.member.MemberViewModel$updateUserInfo$2", f = "MemberViewModel.kt", l = {}, m = "invokeSuspend")
public final class MemberUpdateUserInfoErrorContinuation extends h_2 implements p {
    public Object error;

    public MemberUpdateUserInfoErrorContinuation(d<? super MemberUpdateUserInfoErrorContinuation> continuation) {
        super(2, (d) continuation);
    }

    @Override
    public final d<j.p> create(Object obj, d<?> continuation) {
        MemberUpdateUserInfoErrorContinuation memberUpdateUserInfoErrorContinuation = new MemberUpdateUserInfoErrorContinuation((d) continuation);
        memberUpdateUserInfoErrorContinuation.error = obj;
        return (d<j.p>) (d) memberUpdateUserInfoErrorContinuation;
    }

    @Override
    public Object invoke(Object exc, Object continuation) {
        return ((MemberUpdateUserInfoErrorContinuation) create((Exception) exc, (d<?>) continuation)).invokeSuspend(j.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a suspended = a.COROUTINE_SUSPENDED;
        l0.A1(obj);
        // The cast requires error to be an Exception, which invoke ensures before calling create.
        j_2.f(j_2.l("Home updateUserInfo() error ", ((Exception) this.error).getMessage()), "msg");
        return j.p.a;
    }
}
