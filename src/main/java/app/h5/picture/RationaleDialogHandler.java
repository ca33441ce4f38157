package app.h5.picture;

import app.dialog.PermissionDialogFragment;
import g.l.a.d.m_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Stateless, so one shared INSTANCE serves every request. It shows PermissionDialogFragment.
 */
public final class RationaleDialogHandler implements g.l.a.b.a {
    public static final RationaleDialogHandler INSTANCE = new RationaleDialogHandler();

    @Override
    public final void a(m_2 scope, List list) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment(false, 1);
        Intrinsics.checkNotNullParameter(permissionDialogFragment, "dialogFragment");
        // Passes true where DeniedDialogHandler passes false.
        scope.a.g(scope.b, true, permissionDialogFragment);
    }
}
