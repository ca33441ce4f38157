/*
 * Decides what the apply view in MyCommonActivity does, based on the current user. A non-personal
 * account, or a personal one whose apply status is already set, gets the contact dialog. Only a
 * personal account without an apply status opens LogOffActivityOne.
 */
package app.ui.my;

import android.view.View;

import com.ky.easyback.model.User;
import com.ky.easyback.ui.my.MyCommonActivity;
import com.ky.easyback.ui.user.LogOffActivityOne;

import kotlin.jvm.internal.Intrinsics;

public final class MyCommonActivityApplyClickListener implements View.OnClickListener {
    public final MyCommonActivity commonActivity;

    public MyCommonActivityApplyClickListener(MyCommonActivity commonActivity) {
        this.commonActivity = commonActivity;
    }

    @Override
    public final void onClick(View view) {
        MyCommonActivity commonActivity = this.commonActivity;
        Intrinsics.checkNotNullParameter(commonActivity, "this$0");
        User user = User.Companion.getUser();
        if (!user.isPersonal()) {
            commonActivity.showContactDialog();
        } else if (!user.getApplyStatus()) {
            commonActivity.openActivity(LogOffActivityOne.class);
        } else {
            commonActivity.showContactDialog();
        }
    }
}
