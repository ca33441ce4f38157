/*
 * Starts a log upload from MyActivity on click through AppUtils.launch, which is given a work
 * lambda and an error lambda.
 */
package app.ui.my;

import android.view.View;

import com.ky.easyback.ui.my.MyActivity;

import app.util2.UploadErrorCoroutineKt;
import app.util2.UploadLogCoroutineKt;
import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the upload coroutine through AppUtils.launch, passing the activity as context to
 * both it and the error coroutine.
 */
public final class MyActivityLaunchClickListener implements View.OnClickListener {
    public final MyActivity activity;

    public MyActivityLaunchClickListener(MyActivity myActivity) {
        this.activity = myActivity;
    }

    @Override
    public final void onClick(View view) {
        MyActivity myActivity = this.activity;
        Intrinsics.checkNotNullParameter(myActivity, "this$0");
        // The same activity is checked again under the name context, because it is the value both
        // coroutines receive.
        Intrinsics.checkNotNullParameter(myActivity, "context");
        // The error lambda receives the exception e and forwards it, together with the activity,
        // to uploadErrorCoroutine.
        AppUtils.launch(continuation -> UploadLogCoroutineKt.uploadLogCoroutine(myActivity, continuation), (e, continuation) -> UploadErrorCoroutineKt.uploadErrorCoroutine(myActivity, e, continuation));
    }
}
