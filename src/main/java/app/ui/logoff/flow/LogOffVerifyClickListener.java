/*
 * Verify-button listener on the first log-off screen. It checks three things in order: the
 * protocol box must be checked, then the code must be non-empty, then the reason and code are
 * submitted through LogOffReasonSubmitter. A failure in either check shows a toast. Errors from
 * the submit go to LogOffOnCreateExceptionContinuation.
 */
package app.ui.logoff.flow;

import com.ky.easyback.R;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.ky.easyback.ui.user.LogOffActivityOne;

import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LogOffVerifyClickListener implements View.OnClickListener {
    public final LogOffActivityOne activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LogOffActivityOne logOffActivityOne = this.activity;
        Intrinsics.checkNotNullParameter(logOffActivityOne, "this$0");
        // An unchecked box stops the click before any field is read.
        if (((CheckedTextView) logOffActivityOne._$_findCachedViewById(R.id.ctv_logoff_protocol)).isChecked()) {
            String reason = ((EditText) logOffActivityOne._$_findCachedViewById(R.id.et_logoff_reason)).getText().toString();
            // If getText returns null, String.valueOf gives "null", which has length 4 and passes
            // the empty check.
            String code = String.valueOf(((AppCompatEditText) logOffActivityOne._$_findCachedViewById(R.id.tv_verify_code)).getText());
            // An empty code gives a toast and no request.
            if (code.length() == 0) {
                AppUtils.showToast("请输入验证码");
            } else {
                // Code, reason and activity are captured now, so later edits to the fields do not
                // change this submit.
                AppUtils.launch(continuation -> new LogOffReasonSubmitter(code, reason, logOffActivityOne).submit(continuation), new LogOffOnCreateExceptionContinuation(null));
            }
        } else {
            String string = logOffActivityOne.getResources().getString(R.string.logoff_confirm_hint);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.logoff_confirm_hint)");
            AppUtils.showToast(string);
        }
    }

    public LogOffVerifyClickListener(LogOffActivityOne logOffActivityOne) {
        this.activity = logOffActivityOne;
    }
}
