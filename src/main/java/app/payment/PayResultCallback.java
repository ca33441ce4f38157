/*
 * Reports the native payment outcome back to the web page. On cancel, failure or success it
 * dismisses the progress dialog and calls the page's callback_pay_status function with a status
 * flag: false for cancel and failure, true for success. On success it also posts an
 * updateuserinfoevent on the default EventBus before telling the page.
 */
package app.payment;

import app.model.TypeHolder;
import app.pay.callback.PayCallback;
import app.pay.callback.PayResult;

public final class PayResultCallback implements PayCallback {
    public final WebBridge owner;

    public PayResultCallback(WebBridge webBridge) {
        this.owner = webBridge;
    }

    @Override // app.pay.callback.PayCallback
    public void onCancel(PayResult payResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payResult, "result");
        this.owner.activity.dismissDialog();
        this.owner.webView.loadUrl("javascript:callback_pay_status({'status':false})");
    }

    @Override // app.pay.callback.PayCallback
    public void onFailure(PayResult payResult) {
        this.owner.activity.dismissDialog();
        this.owner.webView.loadUrl("javascript:callback_pay_status({'status':false})");
    }

    @Override // app.pay.callback.PayCallback
    public void onSuccess(PayResult payResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payResult, "result");
        this.owner.activity.dismissDialog();
        TypeHolder event = new TypeHolder("updateuserinfoevent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
        this.owner.webView.loadUrl("javascript:callback_pay_status({'status':true})");
    }
}
