/*
 * Receives the outcome of the storage permission request that the bridge makes before Android 10,
 * and keeps the request id and picture URL to save. Only when every permission was granted does it
 * start a new thread running savePicture. That call blocks on the download, so it cannot run on
 * the UI thread where this callback arrives. If any permission is denied, nothing is saved and the
 * page gets no answer.
 */
package app.payment;

import java.util.List;

public final class PictureSaveCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final String pictureUrl;
    public final String requestId;
    public final WebBridge owner;

    public PictureSaveCallback(WebBridge owner, String requestId, String pictureUrl) {
        this.owner = owner;
        this.requestId = requestId;
        this.pictureUrl = pictureUrl;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        WebBridge bridge = this.owner;
        String requestId = this.requestId;
        String pictureUrl = this.pictureUrl;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bridge, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestId, "$requestId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantedList, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deniedList, "$noName_2");
        if (allGranted) {
            new Thread(() -> bridge.savePicture(requestId, pictureUrl)).start();
        }
    }
}
