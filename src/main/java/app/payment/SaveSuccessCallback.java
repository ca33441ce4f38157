package app.payment;

import com.ky.easyback.R;

import g.f.b.z.l0;

public final class SaveSuccessCallback implements Runnable {
    public final String requestId;
    public final WebBridge owner;

    public SaveSuccessCallback(WebBridge webBridge, String str) {
        this.owner = webBridge;
        this.requestId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebBridge bridge = this.owner;
        String requestId = this.requestId;
        j.x.c.j_2.f(bridge, "this$0");
        j.x.c.j_2.f(requestId, "$requestId");
        String string = bridge.activity.getResources().getString(R.string._save_success);
        j.x.c.j_2.e(string, "mContext.resources.getSt\u2026g(R.string._save_success)");
        l0.h1(string);
        bridge.invokeCallback(requestId, "{'code': 0}");
    }
}
