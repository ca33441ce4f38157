/*
 * Supplies one shared, stateless PermissionX forward-to-settings callback: when denied permissions
 * can only be granted from the system settings screen, it hands a PermissionDialogFragment to the
 * scope to show.
 */
package app.h5.picture;

import app.dialog.PermissionDialogFragment;
import com.permissionx.guolindev.request.ForwardScope;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeniedDialogHandler implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    public static final DeniedDialogHandler INSTANCE = new DeniedDialogHandler();

    @Override
    public final void onForwardToSettings(ForwardScope scope, List list) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        // A new fragment with the same arguments is built on each call, and the list of denied
        // permissions does not change which dialog appears.
        PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment(false, 1);
        Intrinsics.checkNotNullParameter(permissionDialogFragment, "dialogFragment");
        // Same dialog as RationaleDialogHandler, but shown as the forward-to-settings dialog.
        scope.showForwardToSettingsDialog(permissionDialogFragment);
    }
}
