/*
 * Opens OrderRecordActivity from MyActivity on click through openActivity, without the login-token
 * check that FragmentOrderRecordClickListener makes.
 */
package app.ui.my;

import android.view.View;

import com.ky.easyback.ui.my.MyActivity;
import com.ky.easyback.ui.my.orders.OrderRecordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyActivityOrderRecordClickListener implements View.OnClickListener {
    public final MyActivity activity;

    public MyActivityOrderRecordClickListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openActivity(OrderRecordActivity.class);
    }
}
