/*
 * Shared PermissionX callback for permissions the user should be told about before they are asked
 * for again. It asks the scope to show the app's permission dialog fragment as the request-reason
 * dialog.
 */
package app.payment;

import java.util.List;

import app.dialog.PermissionDialogFragment;

public final class ShowRationaleHandler implements com.permissionx.guolindev.callback.ExplainReasonCallback {
    public static final ShowRationaleHandler INSTANCE = new ShowRationaleHandler();

    @Override // com.permissionx.guolindev.callback.ExplainReasonCallback
    public final void onExplainReason(com.permissionx.guolindev.request.ExplainScope scope, List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        scope.showRequestReasonDialog(new PermissionDialogFragment(false, 1));
    }
}
