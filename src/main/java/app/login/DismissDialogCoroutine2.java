package app.login;

import android.app.Dialog;

import g.f.b.z.l0;

@j.u.k.a.e(c = "com.ky.easyback.ui.login.LoginWithEmailFragment$initListener$2$1$3", f = "LoginWithEmailFragment.kt", l = {}, m = "invokeSuspend")
public final class DismissDialogCoroutine2 extends j.u.k.a.h_2 implements j.x.b.p {
    // This is the dialog from SendCodeResponseHandler's failure path.
    public final Dialog dialog;

    public DismissDialogCoroutine2(Dialog dialog, j.u.d<? super DismissDialogCoroutine2> continuation) {
        super(2, (j.u.d) continuation);
        this.dialog = dialog;
    }

    @Override
    public final j.u.d<j.p> create(Object obj, j.u.d<?> continuation) {
        return (j.u.d<j.p>) (j.u.d) new DismissDialogCoroutine2(this.dialog, (j.u.d) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // invoke dismisses directly instead of going through invokeSuspend. Both paths end with
        // the same dismiss on the same dialog.
        DismissDialogCoroutine2 coroutine = new DismissDialogCoroutine2(this.dialog, (j.u.d) continuation);
        j.p unit = j.p.a;
        l0.A1(unit);
        coroutine.dialog.dismiss();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        l0.A1(obj);
        this.dialog.dismiss();
        return j.p.a;
    }
}
