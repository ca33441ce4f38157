/*
 * Kotlin one-argument callback that ignores its argument and dismisses the dialog it was built
 * with; AdsObserver binds it to the ad dialog's close button.
 */
package app.home;

import app.dialog.CustomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function1 {
    public final CustomDialog dialog;

    public DialogDismissAction(CustomDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object p1) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
