/*
 * Click callback that closes a CustomDialog: called with the clicked View, it rejects a null view,
 * dismisses the dialog it was built with and returns Unit as the Function1 result.
 */
package app.ui.my;

import android.view.View;

import app.dialog.CustomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogCancelLambda extends Lambda implements Function1 {
    public final CustomDialog dialog;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DialogCancelLambda(CustomDialog customDialog) {
        super(1);
        this.dialog = customDialog;
    }
}
