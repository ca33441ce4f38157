/*
 * A one-argument callback that closes the dialog it was built with. The argument is cast to View
 * and must be non-null, or the check throws before dismiss. Unit is returned.
 */
package app.ui.my;

import android.view.View;

import app.dialog.CustomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public final CustomDialog dialog;
    public DismissDialogAction(CustomDialog dialog){ super(1); this.dialog=dialog; }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View)it, "it");
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
