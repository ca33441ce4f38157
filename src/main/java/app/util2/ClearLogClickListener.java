/*
 * Click handler for LogActivity that empties the on-screen log view, then clears the device log
 * buffer by running logcat -c as a child process and blocking until it exits.
 */
package app.util2;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.ky.easyback.util.LogActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearLogClickListener implements View.OnClickListener {
    public final LogActivity activity;

    @Override
    public final void onClick(View view) {
        try {
            LogActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            EditText logView = activity.logView;
            if (logView != null) {
                logView.setText(Editable.Factory.getInstance().newEditable(""));
            }
            // All three pipes are closed unread before waitFor, which then blocks the click thread
            // until logcat exits.
            Process process = Runtime.getRuntime().exec("logcat -c");
            process.getOutputStream().close();
            process.getInputStream().close();
            process.getErrorStream().close();
            process.waitFor();
        } catch (Throwable thrown) {
            // Any failure, including the checked IOException and InterruptedException, leaves
            // onClick unwrapped.
            throw rethrow(thrown);
        }
    }

    public ClearLogClickListener(LogActivity logActivity) {
        this.activity = logActivity;
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
