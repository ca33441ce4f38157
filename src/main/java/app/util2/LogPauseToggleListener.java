/*
 * Click handler for LogActivity's pause button that uses the button's own label as its state: "停止"
 * means logging is running, so a click clears running and shows "恢复"; "恢复" means it is paused, so
 * a click sets running, shows "停止" and calls startLog again.
 */
package app.util2;

import android.view.View;
import android.widget.TextView;

import com.ky.easyback.util.LogActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LogPauseToggleListener implements View.OnClickListener {
    public final LogActivity activity;

    // switches log output between stopped ("恢复" shown) and running ("停止" shown)
    @Override
    public final void onClick(View view) {
        LogActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView toggle = activity.pauseView;
        Boolean showsResume = null;
        CharSequence text;
        Boolean showsStop;
        if (toggle != null && (text = toggle.getText()) != null) {
            showsStop = text.equals("停止");
        } else {
            showsStop = null;
        }
        // Throws when pauseView or its text is null, so the button must be set up before it can be
        // clicked.
        Intrinsics.checkNotNull(showsStop);
        if (showsStop) {
            activity.running = false;
            TextView toggle2 = activity.pauseView;
            if (toggle2 != null) {
                toggle2.setText("恢复");
            }
        } else {
            TextView toggle3 = activity.pauseView;
            if (toggle3 != null) {
                CharSequence text2 = toggle3.getText();
                if (text2 != null) {
                    showsResume = text2.equals("恢复");
                }
            }
            // Text matching neither label passes this check and leaves both running and the label
            // unchanged.
            Intrinsics.checkNotNull(showsResume);
            if (showsResume) {
                activity.running = true;
                TextView toggle4 = activity.pauseView;
                if (toggle4 != null) {
                    toggle4.setText("停止");
                }
                activity.startLog();
            }
        }
    }

    public LogPauseToggleListener(LogActivity logActivity) {
        this.activity = logActivity;
    }
}
