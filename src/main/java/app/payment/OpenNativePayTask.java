/*
 * Runs on the UI thread to start a native payment from the page's JSON params. It parses them,
 * shows the activity's progress dialog and launches the payment coroutine. PayResultCallback
 * receives the payment outcome, and NativePayErrorHandler receives any exception from the
 * coroutine; both dismiss the dialog.
 */
package app.payment;

import com.ky.easyback.base.BaseActivity;

import app.common.AppUtils;

import org.json.JSONObject;

public final class OpenNativePayTask implements Runnable {
    public final String params;
    public final WebBridge owner;

    public OpenNativePayTask(String str, WebBridge webBridge) {
        this.params = str;
        this.owner = webBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            String params = this.params;
            WebBridge bridge = this.owner;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "$params");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bridge, "this$0");
            // Params are parsed before the dialog is shown. Malformed JSON therefore leaves run
            // through the rethrow below without opening a dialog.
            JSONObject json = new JSONObject(params);
            BaseActivity.showDialog2$default(bridge.activity, null, 1, null);
            PayResultCallback payResultCallback = new PayResultCallback(bridge);
            // The lambda is the coroutine body and the handler is the second argument to launch.
            // The handler's null continuation is not used here, because create and invoke each
            // build a fresh instance.
            AppUtils.launch(continuation -> new CallApiPayCoroutine(json, bridge, payResultCallback).run(continuation), new NativePayErrorHandler(bridge, null));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
