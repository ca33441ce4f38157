/*
 * Supplies one shared, stateless PermissionX explain-reason callback that, when a permission
 * request needs a rationale, has the scope show a PermissionDialogFragment as its request-reason
 * dialog.
 */
package app.h5.picture;

import app.dialog.PermissionDialogFragment;
import com.permissionx.guolindev.request.ExplainScope;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RationaleDialogHandler implements com.permissionx.guolindev.callback.ExplainReasonCallback {
    public static final RationaleDialogHandler INSTANCE = new RationaleDialogHandler();

    @Override
    public final void onExplainReason(ExplainScope scope, List list) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        // Each call builds its own fragment; the listed permissions are null-checked but have no
        // effect on the dialog.
        PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment(false, 1);
        Intrinsics.checkNotNullParameter(permissionDialogFragment, "dialogFragment");
        // Shows as the request-reason dialog where DeniedDialogHandler shows the forward-to-settings one.
        scope.showRequestReasonDialog(permissionDialogFragment);
    }
}
