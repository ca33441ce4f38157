/*
 * Get-code listener on the reset-password screen. It starts the activity's countdown timer and
 * launches SendResetCodeCoroutine for the activity.
 */
package app.ui.logoff.flow;

import android.os.CountDownTimer;
import android.view.View;

import com.ky.easyback.ui.user.ResetPsdActivity;

import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ResetGetCodeClickListener implements View.OnClickListener {
    public final ResetPsdActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResetPsdActivity resetPsdActivity = this.activity;
        Intrinsics.checkNotNullParameter(resetPsdActivity, "this$0");
        // The timer may be null, in which case no countdown runs but the request is still sent.
        CountDownTimer countDownTimer = resetPsdActivity.countDownTimer;
        if (countDownTimer != null) {
            // The timer starts before the request, so the countdown runs even if the request
            // fails.
            countDownTimer.start();
        }
        // Failures go to ResetPsdErrorCoroutine, which also holds the activity.
        AppUtils.launch(continuation -> new SendResetCodeCoroutine(resetPsdActivity).run(continuation), new ResetPsdErrorCoroutine(resetPsdActivity, null));
    }

    public ResetGetCodeClickListener(ResetPsdActivity resetPsdActivity) {
        this.activity = resetPsdActivity;
    }
}
