/*
 * Adapts an auth listener to a single callback: a completed auth passes its result map to the
 * callback, an error is logged under the tag umeng, and start or cancel are ignored, so the
 * callback runs only on completion.
 */
package app.share.ui;

import android.util.Log;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class WeixinAuthListener implements UMAuthListener {

    public final Function1<Map<String, String>, Unit> callback;

    public WeixinAuthListener(Function1<? super Map<String, String>, Unit> callback) {
        this.callback = (Function1<Map<String, String>, Unit>) (Function1) callback;
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int requestCode) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int requestCode, Map<String, String> result) {
        this.callback.invoke(result);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int requestCode, Throwable throwable) {

        StringBuilder sb = new StringBuilder();

        sb.append("weixin auth error:");
        // A null throwable appends the text null, which logs weixin auth error:null.
        sb.append(throwable == null ? null : throwable.getMessage());

        String msg = sb.toString();

        Log.e("umeng", msg);
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }
}
