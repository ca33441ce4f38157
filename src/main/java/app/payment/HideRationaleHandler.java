/*
 * Shared PermissionX callback for permissions the user has denied and that can only be granted
 * from the app settings. It asks the scope to show the app's permission dialog fragment as the
 * dialog that forwards to settings.
 */
package app.payment;

import java.util.List;

import app.dialog.PermissionDialogFragment;

public final class HideRationaleHandler implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    public static final HideRationaleHandler INSTANCE = new HideRationaleHandler();

    @Override // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(com.permissionx.guolindev.request.ForwardScope scope, List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        scope.showForwardToSettingsDialog(new PermissionDialogFragment(false, 1));
    }
}
