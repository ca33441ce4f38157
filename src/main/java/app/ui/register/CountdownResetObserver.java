/*
 * When the view model's error result changes, stops the send-code countdown and then calls its
 * onFinish directly. Whatever onFinish does therefore runs now rather than when the countdown
 * would have ended.
 */
package app.ui.register;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownResetObserver implements Observer {
    public final EmailRegisterFragment fragment;

    public CountdownResetObserver(EmailRegisterFragment emailRegisterFragment) {
        this.fragment = emailRegisterFragment;
    }

    @Override
    public final void onChanged(Object value) {
        EmailRegisterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CountDownTimer timer = fragment.countDownTimer;
        // Both steps are skipped while no timer exists, which is the case before onViewCreated has
        // built it.
        if (timer != null) {
            timer.cancel();
        }
        CountDownTimer finishingTimer = fragment.countDownTimer;
        if (finishingTimer != null) {
            finishingTimer.onFinish();
        }
    }
}
