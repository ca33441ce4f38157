/*
 * Shows a toast telling the user the image is already in the album. The bridge's savePicture posts
 * it to the UI thread when it finds a file with the same name there.
 */
package app.payment;

import com.ky.easyback.R;

import app.common.AppUtils;

public final class AlbumExistsToast implements Runnable {
    public final WebBridge owner;

    public AlbumExistsToast(WebBridge webBridge) {
        this.owner = webBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebBridge bridge = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bridge, "this$0");
        String string = bridge.activity.getResources().getString(R.string._album_exists);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "mContext.resources.getSt\u2026g(R.string._album_exists)");
        AppUtils.showToast(string);
    }
}
