/*
 * Handles long-presses on the activity's web_view by saving the pressed image through
 * savePictureTask. Below API 29 it first requests the two storage permissions, with
 * RationaleDialogHandler and DeniedDialogHandler for the dialogs, and StoragePermissionCallback
 * does the save once they are granted. On newer levels the save launches directly.
 */
package app.h5.picture;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import com.ky.easyback.R;
import com.ky.easyback.ui.web.CommonH5Activity;

import app.common.AppUtils;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.AutoSizeCompat;

public final class WebLongClickListener implements View.OnLongClickListener {
    public final CommonH5Activity activity;
    public final Boolean enabled;

    @Override
    public final boolean onLongClick(View view) {
        CommonH5Activity activity = this.activity;
        Boolean enabled = this.enabled;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        WebView web_view = (WebView) activity._$_findCachedViewById(R.id.web_view);
        WebView.HitTestResult hitTestResult = web_view == null ? null : web_view.getHitTestResult();
        // Only an explicit Boolean.FALSE disables saving, so a null flag counts as enabled; when
        // saving is disabled or the view or hit result is missing, returning true consumes the
        // press.
        if (hitTestResult != null && !Intrinsics.areEqual(enabled, Boolean.FALSE)) {
            Resources resources = activity.getResources();
            // Density is re-adapted with 720 as the design size before a permission dialog may be
            // shown.
            AutoSizeCompat.autoConvertDensity(resources, 720.0f, false);
            String extra = hitTestResult.getExtra();
            // image results: IMAGE_TYPE (5) or SRC_IMAGE_ANCHOR_TYPE (8)
            if (hitTestResult.getType() == 5 || hitTestResult.getType() == 8) {
                // Below API 29 the read and write storage permissions are requested first, and the
                // save moves into StoragePermissionCallback, which runs it only on grant.
                if (Build.VERSION.SDK_INT < 29) {
                    PermissionMediator permissions = new PermissionMediator(activity);
                    PermissionBuilder request = permissions.permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                    request.explainReasonCallback = RationaleDialogHandler.INSTANCE;
                    request.forwardToSettingsCallback = DeniedDialogHandler.INSTANCE;
                    request.request(new StoragePermissionCallback(activity, extra));
                    return false;
                }
                AppUtils.launch(continuation -> SavePictureTaskKt.savePictureTask(activity, extra, continuation));
            }
            return false;
        }
        return true;
    }

    public WebLongClickListener(CommonH5Activity commonH5Activity, Boolean bool) {
        this.activity = commonH5Activity;
        this.enabled = bool;
    }
}
