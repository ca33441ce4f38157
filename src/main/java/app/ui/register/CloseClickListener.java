/*
 * Closes the registration activity on tap by calling finish on the activity held since
 * construction.
 */
package app.ui.register;

import android.app.Activity;
import android.view.View;

import com.ky.easyback.ui.register.NewRegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    /**
     * The activity to finish, checked non-null on every click.
     */
    public final NewRegisterActivity activity;

    public CloseClickListener(NewRegisterActivity newRegisterActivity) {
        this.activity = newRegisterActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int marker = NewRegisterActivity.initialValue;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
