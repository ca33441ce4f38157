/*
 * A no-argument action for the share dialog's circle entry. It calls the share helper with the
 * bridge activity, the channel key circle, and the page's title, description and link, then
 * dismisses the dialog. It runs inside the coroutine that the dialog click starts.
 */
package app.payment;

import app.dialog.CustomDialog;
import app.share.ui.UmengHelper;

public final class ShareCircleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final CustomDialog dialog;
	public final String desc;
	public final String link;
	public final WebBridge owner;
	public final String title;
	
	public ShareCircleAction(WebBridge owner, String title, String desc, String link, CustomDialog dialog) {
		super(0);
		this.owner = owner;
		this.title = title;
		this.desc = desc;
		this.link = link;
		this.dialog = dialog;
	}
	
	@Override
    public final Object invoke() {
		UmengHelper.Companion.share(owner.activity, "circle", title, desc, link);
		dialog.dismiss();
		return kotlin.Unit.INSTANCE;
	}
}
