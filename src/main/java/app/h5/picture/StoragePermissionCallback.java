/*
 * Receives the result of the storage permission request started by WebLongClickListener and, only
 * when the permissions are granted, launches savePictureTask for the stored activity and hit-test
 * extra; a denial does nothing.
 */
package app.h5.picture;

import com.ky.easyback.ui.web.CommonH5Activity;

import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StoragePermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final CommonH5Activity activity;
    /**
     * The hit-test extra captured at press time, passed to savePictureTask unchanged and without a
     * null check.
     */
    public final String extra;

    @Override
    public final void onResult(boolean granted, List list, List list2) {
        CommonH5Activity activity = this.activity;
        String extra2 = this.extra;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        Intrinsics.checkNotNullParameter(list2, "$noName_2");
        if (granted) {
            AppUtils.launch(continuation -> SavePictureTaskKt.savePictureTask(activity, extra2, continuation));
        }
    }

    public StoragePermissionCallback(CommonH5Activity commonH5Activity, String str) {
        this.activity = commonH5Activity;
        this.extra = str;
    }
}
