/*
 * Click handler that only dismisses the CustomDialog it was built with, ignoring the clicked view.
 */
package app.util2;

import android.view.View;

import app.dialog.CustomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissOnClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final CustomDialog $dialog;

    public DismissOnClickListener(CustomDialog customDialog) {
        super(1);
        this.$dialog = customDialog;
    }

    @Override
    public Unit invoke(View view) {
        // $dialog is not null-checked, so it must be set when the click arrives.
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
