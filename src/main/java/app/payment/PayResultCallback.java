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
        j.x.c.j_2.f(payResult, "result");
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
        j.x.c.j_2.f(payResult, "result");
        this.owner.activity.dismissDialog();
        TypeHolder event = new TypeHolder("updateuserinfoevent");
        j.x.c.j_2.f(event, "event");
        n.b.a.c.b().f(event);
        this.owner.webView.loadUrl("javascript:callback_pay_status({'status':true})");
    }
}
