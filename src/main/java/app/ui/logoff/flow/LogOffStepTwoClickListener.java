/*
 * Listener on the second log-off screen that asks the activity to send a verification code. All
 * the work is in the activity's sendCode.
 */
package app.ui.logoff.flow;

import android.view.View;

import com.ky.easyback.ui.user.LogOffActivityTwo;

import kotlin.jvm.internal.Intrinsics;

public final class LogOffStepTwoClickListener implements View.OnClickListener {
    public final LogOffActivityTwo activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LogOffActivityTwo logOffActivityTwo = this.activity;
        // Throws if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(logOffActivityTwo, "this$0");
        logOffActivityTwo.sendCode();
    }

    public LogOffStepTwoClickListener(LogOffActivityTwo logOffActivityTwo) {
        this.activity = logOffActivityTwo;
    }
}
