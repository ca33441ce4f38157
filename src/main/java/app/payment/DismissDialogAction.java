/*
 * Click handler for the share dialog's close view. Called as a one-argument Kotlin function, it
 * ignores the clicked view, dismisses the dialog it was built with and returns Unit.
 */
package app.payment;

import android.view.View;

import app.dialog.CustomDialog;

public final class DismissDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final CustomDialog dialog;
	
	public DismissDialogAction(CustomDialog dialog) {
		super(1);
		this.dialog = dialog;
	}
	
	@Override
	public final Object invoke(Object obj) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
		dialog.dismiss();
		return kotlin.Unit.INSTANCE;
	}
}
