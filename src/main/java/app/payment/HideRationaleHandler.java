package app.payment;

import java.util.List;

import app.dialog.PermissionRationaleDialog;

public final class HideRationaleHandler implements g.l.a.b.b {
    public static final HideRationaleHandler INSTANCE = new HideRationaleHandler();

    @Override // g.l.a.b.b
    public final void a(g.l.a.d.n_2 scope, List list) {
        j.x.c.j_2.f(scope, "scope");
        j.x.c.j_2.f(list, "$noName_1");
        scope.a.g(scope.b, false, new PermissionRationaleDialog(false, 1));
    }
}
