/*
 * Click listener that flips the log-off protocol checkbox: checked becomes unchecked and unchecked
 * becomes checked. Other listeners read that state as the gate for leaving the first screen.
 */
package app.ui.logoff.flow;

import com.ky.easyback.R;

import android.view.View;
import android.widget.CheckedTextView;

import com.ky.easyback.ui.user.LogOffActivityOne;

import kotlin.jvm.internal.Intrinsics;

public final class ProtocolToggleClickListener implements View.OnClickListener {
    public final LogOffActivityOne activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LogOffActivityOne logOffActivityOne = this.activity;
        // Throws if the listener was built with a null activity, before the box is read or
        // flipped.
        Intrinsics.checkNotNullParameter(logOffActivityOne, "this$0");
        ((CheckedTextView) logOffActivityOne._$_findCachedViewById(R.id.ctv_logoff_protocol)).setChecked(!((CheckedTextView) logOffActivityOne._$_findCachedViewById(R.id.ctv_logoff_protocol)).isChecked());
    }

    public ProtocolToggleClickListener(LogOffActivityOne logOffActivityOne) {
        this.activity = logOffActivityOne;
    }
}
