/*
 * Opens CommonAboutActivity from MyCommonActivity through its openActivity when the about view is
 * clicked; the captured activity is null-checked first, so a listener built with null fails at
 * click time.
 */
package app.ui.my;

import android.view.View;

import com.ky.easyback.ui.my.CommonAboutActivity;
import com.ky.easyback.ui.my.MyCommonActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyCommonActivityAboutClickListener implements View.OnClickListener {
    public final MyCommonActivity commonActivity;

    public MyCommonActivityAboutClickListener(MyCommonActivity commonActivity) {
        this.commonActivity = commonActivity;
    }

    @Override
    public final void onClick(View view) {
        MyCommonActivity commonActivity = this.commonActivity;
        Intrinsics.checkNotNullParameter(commonActivity, "this$0");
        commonActivity.openActivity(CommonAboutActivity.class);
    }
}
