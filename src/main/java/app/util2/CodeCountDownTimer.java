/*
 * Counts down on a TextView, showing the remaining time and keeping the view disabled on every
 * tick; on finish it shows endText, re-enables the view and runs an optional callback. type picks
 * the format: "accout" shows rounded seconds followed by 'S', any other value shows days, hours,
 * minutes and seconds.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ky.easyback.R;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CodeCountDownTimer extends CountDownTimer {
    public String endText;
    /**
     * Optional; when null, onFinish only restores the text and re-enables the view.
     */
    public Function0<Unit> onFinishCallback;
    public String type;
    public TextView textView;

    @Override
    public void onFinish() {
        textView.setText(endText);
        textView.setEnabled(true);
        Function0<Unit> onFinishCallback = this.onFinishCallback;
        if (onFinishCallback != null) {
            Intrinsics.checkNotNull(onFinishCallback);
            onFinishCallback.invoke();
        }
    }

    @SuppressLint({"SetTextI18n"})
    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        String txt;
        if (Intrinsics.areEqual(type, "accout")) {
            StringBuilder sb = new StringBuilder();
            double d = millisUntilFinished;
            double seconds = d / 1000;
            if (Double.isNaN(seconds)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Rounds half up to whole seconds: 59500 ms gives 59.5, shown as "60S"; values outside
            // int range clamp to its bounds.
            int secondsValue = seconds > 2.147483647E9d ? Integer.MAX_VALUE
                    : seconds < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(seconds);
            // remaining seconds followed by 'S'
            txt = sb.append(secondsValue).append('S').toString();
        } else {
            long j = 86400;
            // Splits whole seconds into fields: 90061000 ms is 90061 s, giving 1 day, 3661/3600 =
            // 1 hour, 90061%3600/60 = 1 minute and 1 second, shown as "1天1时1分1秒".
            long j2 = (millisUntilFinished / 1000) / j;
            long j3 = (millisUntilFinished / 1000) % j;
            long j4 = 3600;
            long j5 = j3 / j4;
            long j6 = (millisUntilFinished / 1000) % j4;
            long j7 = 60;
            txt = j2 + "天" + j5 + "时" + (j6 / j7) + "分" + ((millisUntilFinished / 1000) % j7) + "秒";
        }

        textView.setText(txt);
        textView.setEnabled(false);
    }

    /**
     * j is the total length and j2 the tick interval, both in milliseconds, handed to
     * CountDownTimer.
     */
    public CodeCountDownTimer(TextView tv, long j, long j2, String str, String str2, Function0<Unit> function0) {
        super(j, j2);
        Intrinsics.checkNotNullParameter(tv, "tv");
        Intrinsics.checkNotNullParameter(str, "endContent");
        Intrinsics.checkNotNullParameter(str2, "type");
        this.textView = tv;
        this.endText = str;
        this.type = str2;
        this.onFinishCallback = function0;
    }

    // bits 8, 16 and 32 of i select the defaults for endContent, type and the callback
    public CodeCountDownTimer(TextView textView, long j, long j2, String str, String str2, Function0 function0, int i) {
        // For example, i = 24 sets bits 8 and 16, taking endContent from the code_string resource
        // and type "accout" while keeping the given callback.
        this(textView, j, j2, (i & 8) != 0 ? textView.getResources().getString(R.string.code_string) : str, (i & 16) != 0 ? "accout" : str2, (i & 32) != 0 ? null : function0);
    }
}
