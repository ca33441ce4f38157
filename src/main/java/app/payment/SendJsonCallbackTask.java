/*
 * Answers a page request on the UI thread with an org.json object that is already built, as
 * getMachineInfo does. It passes the request id and the object's toString text to invokeCallback.
 */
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bridge, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestId, "$requestId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");
        // toString writes compact JSON with no line breaks, so the whole payload is one JavaScript
        // expression inside the javascript: URL.
        bridge.invokeCallback(requestId, jsonObject.toString());
    }
}
