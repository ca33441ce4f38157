package app.payment;

import android.view.View;

import app.dialog.CustomDialog;

public final class DismissDialogAction extends j.x.c.k_2 implements j.x.b.l_2 {
	public final CustomDialog dialog;
	
	public DismissDialogAction(CustomDialog dialog) {
		super(1);
		this.dialog = dialog;
	}
	
	@Override
	public final Object invoke(Object obj) {
		j.x.c.j_2.f((View) obj, "it");
		dialog.dismiss();
		return j.p.a;
	}
}
