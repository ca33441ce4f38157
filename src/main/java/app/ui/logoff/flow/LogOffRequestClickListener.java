/*
 * Request-button listener on the first log-off screen. Moving on requires the protocol box to be
 * checked. When it is, the second screen opens with the typed reason as the "reason" extra. When
 * it is not, a hint toast is shown.
 */
package app.ui.logoff.flow;

import com.ky.easyback.R;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.CheckedTextView;

import com.ky.easyback.ui.user.LogOffActivityOne;
import com.ky.easyback.ui.user.LogOffActivityTwo;

import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LogOffRequestClickListener implements View.OnClickListener {
    public final LogOffActivityOne activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LogOffActivityOne logOffActivityOne = this.activity;
        Intrinsics.checkNotNullParameter(logOffActivityOne, "this$0");
        // The checkbox is the only gate; the reason text is not validated.
        if (((CheckedTextView) logOffActivityOne._$_findCachedViewById(R.id.ctv_logoff_protocol)).isChecked()) {
            Intent intent = new Intent(logOffActivityOne, LogOffActivityTwo.class);
            // The text is read at click time and may be an empty string, which is passed on as is.
            intent.putExtra("reason", ((EditText) logOffActivityOne._$_findCachedViewById(R.id.et_logoff_reason)).getText().toString());
            logOffActivityOne.startActivity(intent);
            // Returns early so the hint toast below is shown only when the box is unchecked.
            return;
        }
        // The hint text comes from resources, so it follows the device locale.
        String string = logOffActivityOne.getResources().getString(R.string.logoff_confirm_hint);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.logoff_confirm_hint)");
        AppUtils.showToast(string);
    }

    public LogOffRequestClickListener(LogOffActivityOne logOffActivityOne) {
        this.activity = logOffActivityOne;
    }
}
