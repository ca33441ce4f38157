package app.payment;

import java.util.List;

import app.dialog.PermissionRationaleDialog;

public final class ShowRationaleHandler implements g.l.a.b.a {
    public static final ShowRationaleHandler INSTANCE = new ShowRationaleHandler();

    @Override // g.l.a.b.a
    public final void a(g.l.a.d.m_2 scope, List list) {
        j.x.c.j_2.f(scope, "scope");
        j.x.c.j_2.f(list, "$noName_1");
        scope.a.g(scope.b, true, new PermissionRationaleDialog(false, 1));
    }
}
