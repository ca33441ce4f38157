/*
 * Posted to the UI thread after savePicture has stored the picture in the album. It shows the
 * save-success toast, then answers the page's request id through invokeCallback.
 */
package app.payment;

import com.ky.easyback.R;

import app.common.AppUtils;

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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bridge, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestId, "$requestId");
        String string = bridge.activity.getResources().getString(R.string._save_success);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "mContext.resources.getSt\u2026g(R.string._save_success)");
        AppUtils.showToast(string);
        // The payload is a JavaScript object literal with single quotes, not strict JSON.
        // invokeCallback inserts it into the call as it is.
        bridge.invokeCallback(requestId, "{'code': 0}");
    }
}
