/*
 * Observes the view model's error stream and, on each posted value, stops the fragment's
 * verification-code countdown early. It cancels the shared timer and then runs the timer's own
 * finish step.
 */
package app.ui.register;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CountDownObserver implements Observer {
    public final RegisterFragment fragment;

    @Override
    public final void onChanged(Object o) {
        RegisterFragment fragment = this.fragment;
        int i = RegisterFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CountDownTimer countDownTimer = fragment.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = fragment.countDownTimer;
        if (countDownTimer2 != null) {
            // Android's CountDownTimer.cancel() does not call onFinish, so the finish step is
            // called by hand after cancelling.
            countDownTimer2.onFinish();
        }
    }

    public CountDownObserver(RegisterFragment fragment) {
        this.fragment = fragment;
    }
}
