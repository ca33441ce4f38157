/*
 * Object exposed to a WebView's JavaScript: when page script calls graphRes with a string, the
 * callback receives the dialog and that string, and the dialog is then dismissed.
 */
package app.util2;

import android.app.Dialog;
import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JsBridge {
    public final Function2<Dialog, String, Unit> callback;
    public final Dialog dialog;

    @SuppressWarnings("unchecked")
    public JsBridge(Function2<? super Dialog, ? super String, Unit> callback, Dialog dialog) {
        this.callback = (Function2<Dialog, String, Unit>) callback;
        this.dialog = dialog;
    }

    @JavascriptInterface
    public final void graphRes(String str) {
        this.callback.invoke(this.dialog, str);
        this.dialog.dismiss();
    }
}
