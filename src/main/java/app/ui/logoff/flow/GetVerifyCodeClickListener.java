/*
 * Click listener for the verify-code button on the first log-off screen. It disables the button
 * and starts the code request. Failures are routed to LogOffGetCodeErrorContinuation.
 */
package app.ui.logoff.flow;

import com.ky.easyback.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ky.easyback.ui.user.LogOffActivityOne;

import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GetVerifyCodeClickListener implements View.OnClickListener {
    public final LogOffActivityOne activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LogOffActivityOne logOffActivityOne = this.activity;
        // Throws if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(logOffActivityOne, "this$0");
        ((AppCompatTextView) logOffActivityOne._$_findCachedViewById(R.id.tv_verify)).setEnabled(false);
        // Runs logOffCodeCoroutine through AppUtils.launch. On error,
        // LogOffGetCodeErrorContinuation re-enables the button on the main thread, so the button
        // stays disabled until then.
        AppUtils.launch(continuation -> LogOffCodeCoroutineKt.logOffCodeCoroutine(logOffActivityOne, continuation), new LogOffGetCodeErrorContinuation(logOffActivityOne, null));
    }

    public GetVerifyCodeClickListener(LogOffActivityOne logOffActivityOne) {
        this.activity = logOffActivityOne;
    }
}
