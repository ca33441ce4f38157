/*
 * Opens ResetPsdActivity from MyCommonActivity on click; unlike MyActivityResetPsdClickListener,
 * no account-type or login check is made before opening.
 */
package app.ui.my;

import android.view.View;

import com.ky.easyback.ui.my.MyCommonActivity;
import com.ky.easyback.ui.user.ResetPsdActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyCommonActivityResetPsdClickListener implements View.OnClickListener {
    public final MyCommonActivity commonActivity;

    public MyCommonActivityResetPsdClickListener(MyCommonActivity commonActivity) {
        this.commonActivity = commonActivity;
    }

    @Override
    public final void onClick(View view) {
        MyCommonActivity commonActivity = this.commonActivity;
        Intrinsics.checkNotNullParameter(commonActivity, "this$0");
        commonActivity.openActivity(ResetPsdActivity.class);
    }
}
