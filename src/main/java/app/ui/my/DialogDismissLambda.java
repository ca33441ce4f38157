/*
 * Click callback for a CustomDialog button, wired to bt_cancel by MyActivityDialogClickListener:
 * it requires a non-null clicked View, dismisses the dialog it was built with and returns Unit.
 */
package app.ui.my;

import android.view.View;

import app.dialog.CustomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissLambda extends Lambda implements Function1 {
    public final CustomDialog dialog;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DialogDismissLambda(CustomDialog customDialog) {
        super(1);
        this.dialog = customDialog;
    }
}
