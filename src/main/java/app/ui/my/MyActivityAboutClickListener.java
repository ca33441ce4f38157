/*
 * Opens CommonAboutActivity from MyActivity on click through MyActivity.openActivity; the captured
 * activity is null-checked on each click, so a listener built with null throws there.
 */
package app.ui.my;

import android.view.View;

import com.ky.easyback.ui.my.CommonAboutActivity;
import com.ky.easyback.ui.my.MyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyActivityAboutClickListener implements View.OnClickListener {
    public final MyActivity activity;

    public MyActivityAboutClickListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openActivity(CommonAboutActivity.class);
    }
}
