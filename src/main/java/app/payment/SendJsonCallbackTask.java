package app.payment;

import org.json.JSONObject;

public final class SendJsonCallbackTask implements Runnable {
    public final JSONObject jsonObject;
    public final String requestId;
    public final WebBridge owner;

    public SendJsonCallbackTask(WebBridge owner, String requestId, JSONObject jsonObject) {
        this.owner = owner;
        this.requestId = requestId;
        this.jsonObject = jsonObject;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebBridge bridge = this.owner;
        String requestId = this.requestId;
        JSONObject jsonObject = this.jsonObject;
        j.x.c.j_2.f(bridge, "this$0");
        j.x.c.j_2.f(requestId, "$requestId");
        j.x.c.j_2.f(jsonObject, "$jsonObject");
        bridge.invokeCallback(requestId, jsonObject.toString());
    }
}
