/*
 * Click handler that shares a ShareInfo's title, description and link through UmengHelper on the
 * "circle" channel from the given activity, and then dismisses the dialog that offered the choice.
 */
package app.util2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.CustomDialog;
import app.share.ui.UmengHelper;

import com.ky.easyback.model.ShareInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareCircleListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AppCompatActivity $activity;
    public final CustomDialog $dialog;
    public final ShareInfo $shareInfo;

    public ShareCircleListener(AppCompatActivity appCompatActivity, ShareInfo shareInfo, CustomDialog customDialog) {
        super(1);
        this.$activity = appCompatActivity;
        this.$shareInfo = shareInfo;
        this.$dialog = customDialog;
    }

    @Override
    public Unit invoke(View view) {
        AppCompatActivity appCompatActivity = this.$activity;
        // share is called before dismiss, so if share throws the dialog stays open; $shareInfo
        // must be non-null because its getters are read on each click.
        UmengHelper.Companion.share(appCompatActivity, "circle", this.$shareInfo.getTitle(), this.$shareInfo.getDesc(), this.$shareInfo.getLink());
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
