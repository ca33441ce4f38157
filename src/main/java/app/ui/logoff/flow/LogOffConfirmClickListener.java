/*
 * Confirm-button listener for the third log-off screen. It refuses to submit while the activity's
 * code is empty. Otherwise it submits through LogOffThreeSubmitter, with errors handled by
 * LogOffErrorCoroutine.
 */
package app.ui.logoff.flow;

import android.view.View;

import com.ky.easyback.R;
import com.ky.easyback.ui.user.LogOffActivityThree;

import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LogOffConfirmClickListener implements View.OnClickListener {
    public final LogOffActivityThree activity;
    /**
     * Shared box, not a copy; the reason is read from it when the submit lambda runs.
     */
    public final Ref.ObjectRef reason;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LogOffActivityThree logOffActivityThree = this.activity;
        Ref.ObjectRef reason = this.reason;
        Intrinsics.checkNotNullParameter(logOffActivityThree, "this$0");
        Intrinsics.checkNotNullParameter(reason, "$reason");
        // An empty code shows a toast and starts no request.
        if (logOffActivityThree.code.length() == 0) {
            String string = logOffActivityThree.getResources().getString(R.string.logoff_input_verification_code);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…_input_verification_code)");
            AppUtils.showToast(string);
        } else {
            // reason.element is read when the lambda executes and cast to String. A null element
            // is passed through as null.
            AppUtils.launch(continuation -> new LogOffThreeSubmitter(logOffActivityThree, (String) reason.element).submit(continuation), new LogOffErrorCoroutine(null));
        }
    }

    public LogOffConfirmClickListener(LogOffActivityThree logOffActivityThree, Ref.ObjectRef reasonRef) {
        this.activity = logOffActivityThree;
        this.reason = reasonRef;
    }
}
