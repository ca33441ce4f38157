package app.login;

import android.app.Dialog;

import g.f.b.z.l0;

import k.a.f0;

/**
 * Coroutine body that only dismisses the given dialog. It is launched from the error path of
 * SendCodeResultHandler.
 */
@j.u.k.a.e(c = "com.ky.easyback.ui.login.LoginWithPhoneFragment$initListener$3$1$3", f = "LoginWithPhoneFragment.kt", l = {}, m = "invokeSuspend")
public final class DismissDialogCoroutine extends j.u.k.a.h_2 implements j.x.b.p {
    public final Dialog $dialog;

    @Override
    public Object invoke(Object obj, Object obj2) {
        f0 scope = (f0) obj;
        j.u.d completion = (j.u.d) obj2;
        DismissDialogCoroutine coroutine = new DismissDialogCoroutine(this.$dialog, completion);
        j.p unit = j.p.a;
        j.u.j.a suspended = j.u.j.a.COROUTINE_SUSPENDED;
        l0.A1(unit);
        // invoke dismisses directly on the calling thread instead of going through invokeSuspend.
        // Either path ends in one dismiss.
        coroutine.$dialog.dismiss();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j.u.j.a suspended = j.u.j.a.COROUTINE_SUSPENDED;
        l0.A1(obj);
        this.$dialog.dismiss();
        return j.p.a;
    }

    public DismissDialogCoroutine(Dialog dialog, j.u.d<? super DismissDialogCoroutine> completion) {
        super(2, (j.u.d) completion);
        this.$dialog = dialog;
    }

    @Override
    public final j.u.d<j.p> create(Object obj, j.u.d<?> completion) {
        return (j.u.d<j.p>) (j.u.d) new DismissDialogCoroutine(this.$dialog, (j.u.d) completion);
    }
}
