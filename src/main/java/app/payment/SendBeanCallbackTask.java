/*
 * Answers a page request on the UI thread with a user model that Gson serializes, passing the
 * request id and the JSON text to invokeCallback. callApi builds the model for get_user_info with
 * code 0 and an empty message.
 */
package app.payment;

import com.ky.easyback.model.BaseModel;
import com.ky.easyback.model.User;

public final class SendBeanCallbackTask implements Runnable {
    public final BaseModel<User> bean;
    public final String requestId;
    public final WebBridge owner;

    public SendBeanCallbackTask(WebBridge owner, String requestId, BaseModel<User> bean) {
        this.owner = owner;
        this.requestId = requestId;
        this.bean = bean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebBridge bridge = this.owner;
        String requestId = this.requestId;
        BaseModel bean = this.bean;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bridge, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestId, "$requestId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "$bean");
        // Gson output is a JSON object, which is valid JavaScript object syntax, so it can go
        // straight into the call as the data argument.
        bridge.invokeCallback(requestId, new com.google.gson.Gson().toJson(bean));
    }
}
