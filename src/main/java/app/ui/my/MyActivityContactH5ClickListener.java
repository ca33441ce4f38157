/*
 * Opens CommonH5Activity from MyActivity, passing a fixed contact page address in the "url" extra
 * and true in the "supportSave" extra.
 */
package app.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ky.easyback.ui.my.MyActivity;
import com.ky.easyback.ui.web.CommonH5Activity;

import kotlin.jvm.internal.Intrinsics;

public final class MyActivityContactH5ClickListener implements View.OnClickListener {
    public final MyActivity activity;

    public MyActivityContactH5ClickListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View contactView) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The listener's own MyActivity serves as the Context for the intent and as the caller of
        // startActivity, so no new-task flag is needed.
        Intent intent = new Intent(activity, CommonH5Activity.class);
        intent.putExtra("url", "support.example/views/welfare/contact_us");
        intent.putExtra("supportSave", true);
        activity.startActivity(intent);
    }
}
