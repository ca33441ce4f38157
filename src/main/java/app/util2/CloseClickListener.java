/*
 * Click handler that closes its LogActivity by calling finish on it.
 */
package app.util2;

import android.view.View;

import com.ky.easyback.util.LogActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final LogActivity activity;

    @Override
    public final void onClick(View view) {
        LogActivity activity = this.activity;
        // Throws if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public CloseClickListener(LogActivity logActivity) {
        this.activity = logActivity;
    }
}
