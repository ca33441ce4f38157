package app.h5.picture;

import app.dialog.PermissionDialogFragment;
import g.l.a.d.n_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Stateless shared handler that shows PermissionDialogFragment after a denial.
 */
public final class DeniedDialogHandler implements g.l.a.b.b {
    public static final DeniedDialogHandler INSTANCE = new DeniedDialogHandler();

    @Override
    public final void a(n_2 scope, List list) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment(false, 1);
        Intrinsics.checkNotNullParameter(permissionDialogFragment, "dialogFragment");
        // Same call as RationaleDialogHandler, but with the flag false.
        scope.a.g(scope.b, false, permissionDialogFragment);
    }
}
