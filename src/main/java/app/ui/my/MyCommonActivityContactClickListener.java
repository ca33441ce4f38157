/*
 * Opens ContactUsActivity from MyCommonActivity through openActivity on click; the captured
 * activity is null-checked first, so a listener built with null fails when clicked.
 */
package app.ui.my;

import android.view.View;

import com.ky.easyback.ui.my.ContactUsActivity;
import com.ky.easyback.ui.my.MyCommonActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyCommonActivityContactClickListener implements View.OnClickListener {
    public final MyCommonActivity commonActivity;

    public MyCommonActivityContactClickListener(MyCommonActivity commonActivity) {
        this.commonActivity = commonActivity;
    }

    @Override
    public final void onClick(View view) {
        MyCommonActivity commonActivity = this.commonActivity;
        Intrinsics.checkNotNullParameter(commonActivity, "this$0");
        commonActivity.openActivity(ContactUsActivity.class);
    }
}
