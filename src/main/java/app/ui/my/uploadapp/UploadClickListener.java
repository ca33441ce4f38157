/*
 * Checks the upload-app form when its button is tapped and, if every check passes, starts an
 * asynchronous submission. The listener keeps the activity and reads three text fields through the
 * activity's view cache. For the first check that fails it shows a toast. When all checks pass it
 * hands the values to a coroutine, with UploadErrorHandler as the error callback.
 */
package app.ui.my.uploadapp;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ky.easyback.R;
import com.ky.easyback.ui.my.uploadapp.UpLoadAppActivity;

import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class UploadClickListener implements View.OnClickListener {
    public final UpLoadAppActivity activity;

    public UploadClickListener(UpLoadAppActivity upLoadAppActivity) {
        this.activity = upLoadAppActivity;
    }

    @Override
    public final void onClick(View view) {
        UpLoadAppActivity activity = this.activity;
        int marker = UpLoadAppActivity.defaultCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Each field value sits in a Ref.ObjectRef, and the holders themselves, not the strings,
        // are passed to the submit coroutine.
        Ref.ObjectRef appName = new Ref.ObjectRef<>();
        appName.element = String.valueOf(((AppCompatEditText) activity._$_findCachedViewById(R.id.et_upload_app_name)).getText());
        Ref.ObjectRef downloadUrl = new Ref.ObjectRef<>();
        downloadUrl.element = String.valueOf(((AppCompatEditText) activity._$_findCachedViewById(R.id.et_app_download_url)).getText());
        Ref.ObjectRef description = new Ref.ObjectRef<>();
        description.element = String.valueOf(((AppCompatEditText) activity._$_findCachedViewById(R.id.et_app_desc)).getText());
        // Checks run in order and stop at the first failure, so an empty name with a 300-character
        // URL shows only the empty-input hint. Only an exactly empty name is rejected, because the
        // text is not trimmed.
        if (Intrinsics.areEqual(appName.element, "")) {
            String string = activity.getResources().getString(R.string.summit_input_hint);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.summit_input_hint)");
            AppUtils.showToast(string);
        } else if (((String) appName.element).length() > 255) {
            String string = activity.getResources().getString(R.string.summit_name_length_hint);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026.summit_name_length_hint)");
            AppUtils.showToast(string);
        } else if (((String) downloadUrl.element).length() > 255) {
            String string = activity.getResources().getString(R.string.summit_url_length_hint);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026g.summit_url_length_hint)");
            AppUtils.showToast(string);
        } else if (((String) description.element).length() > 255) {
            String string = activity.getResources().getString(R.string.summit_remark_length_hint);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ummit_remark_length_hint)");
            AppUtils.showToast(string);
        } else {
            // Reached only when all four checks pass. Any exception from the submission goes to a
            // fresh UploadErrorHandler.
            AppUtils.launch(continuation -> UploadAppSubmitCoroutineKt.uploadAppSubmitCoroutine(activity, appName, downloadUrl, description, continuation),
                    new UploadErrorHandler(null));
        }
    }
}
