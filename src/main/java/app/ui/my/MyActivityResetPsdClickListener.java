/*
 * Opens ResetPsdActivity from MyActivity unless the user's account type is 2 or 3, in which case
 * the toast_not_open string is shown instead; no login token check is made here.
 */
package app.ui.my;

import android.view.View;

import com.ky.easyback.R;
import com.ky.easyback.model.User;
import com.ky.easyback.ui.my.MyActivity;
import com.ky.easyback.ui.user.ResetPsdActivity;

import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MyActivityResetPsdClickListener implements View.OnClickListener {
    public final MyActivity activity;

    public MyActivityResetPsdClickListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        User.Companion companion = User.Companion;
        // getUser().getType() is read a second time for the comparison with 3; a null type matches
        // neither value and falls through to ResetPsdActivity.
        Integer type = companion.getUser().getType();
        // Account types 2 and 3 cannot change their password
        if ((type != null && type.intValue() == 2) || ((type = companion.getUser().getType()) != null && type.intValue() == 3)) {
            String string = activity.getResources().getString(R.string.toast_not_open);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.toast_not_open)");
            AppUtils.showToast(string);
            // Returning here keeps the reset screen closed after the toast.
            return;
        }
        activity.openActivity(ResetPsdActivity.class);
    }
}
