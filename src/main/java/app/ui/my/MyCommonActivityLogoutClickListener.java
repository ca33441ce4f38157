/*
 * Signs out from MyCommonActivity: a click launches LogoutRequestKt.requestLogout through
 * AppUtils.launch and then finishes the MyCommonActivity instances tracked by ActivityStack.
 */
package app.ui.my;

import android.view.View;

import com.ky.easyback.ui.my.MyCommonActivity;

import app.login.LogoutRequestKt;
import app.util2.ActivityStack;
import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MyCommonActivityLogoutClickListener implements View.OnClickListener {
    public final MyCommonActivity commonActivity;

    public MyCommonActivityLogoutClickListener(MyCommonActivity commonActivity) {
        this.commonActivity = commonActivity;
    }

    @Override
    public final void onClick(View view) {
        MyCommonActivity commonActivity = this.commonActivity;
        Intrinsics.checkNotNullParameter(commonActivity, "this$0");
        AppUtils.launch(continuation -> LogoutRequestKt.requestLogout(continuation));
        // Runs as soon as launch returns; the request's outcome is not checked before the screens
        // are finished.
        ActivityStack.getInstance().finishActivitiesOf(MyCommonActivity.class);
    }
}
