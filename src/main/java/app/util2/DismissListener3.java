/*
 * Click handler for a CustomDialog button that invokes the optional onConfirm action and then
 * dismisses the dialog, returning Unit.
 */
package app.util2;

import android.view.View;

import app.dialog.CustomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissListener3 extends Lambda<Unit> implements Function1<View, Unit> {
    public final CustomDialog $dialog;
    public final Function0<Unit> $onConfirm;

    public DismissListener3(Function0<Unit> onConfirm, CustomDialog customDialog) {
        super(1);
        this.$onConfirm = onConfirm;
        this.$dialog = customDialog;
    }

    @Override
    public Unit invoke(View view) {
        Function0<Unit> onConfirm = this.$onConfirm;
        // Order matters: the action runs first and the dialog closes only if the action returns
        // normally; a null action simply closes it.
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
