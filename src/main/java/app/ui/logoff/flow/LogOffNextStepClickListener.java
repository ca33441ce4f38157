/*
 * Next-step listener on the second log-off screen. It opens the third screen with two string
 * extras, "code" and "reason". The code is taken from the code input at click time. The reason
 * comes from a box shared with the activity.
 */
package app.ui.logoff.flow;

import com.ky.easyback.R;

import android.content.Intent;
import android.view.View;

import com.ky.easyback.ui.user.LogOffActivityThree;
import com.ky.easyback.ui.user.LogOffActivityTwo;
import com.ky.easyback.widget.VerCodeInputView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LogOffNextStepClickListener implements View.OnClickListener {
    public final LogOffActivityTwo activity;
    public final Ref.ObjectRef reason;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LogOffActivityTwo logOffActivityTwo = this.activity;
        Ref.ObjectRef reasonRef = this.reason;
        // Throws if the activity or the reason box is null, before any intent is built.
        Intrinsics.checkNotNullParameter(logOffActivityTwo, "this$0");
        Intrinsics.checkNotNullParameter(reasonRef, "$reason");
        Intent intent = new Intent(logOffActivityTwo, LogOffActivityThree.class);
        // No emptiness check is made here, so an empty code is forwarded as it stands.
        intent.putExtra("code", ((VerCodeInputView) logOffActivityTwo._$_findCachedViewById(R.id.edit_code)).getEditContent());
        // The reason is read at click time and cast to String; a null element becomes a null
        // extra.
        intent.putExtra("reason", (String) reasonRef.element);
        logOffActivityTwo.startActivity(intent);
    }

    public LogOffNextStepClickListener(LogOffActivityTwo logOffActivityTwo, Ref.ObjectRef reasonRef) {
        this.activity = logOffActivityTwo;
        this.reason = reasonRef;
    }
}
