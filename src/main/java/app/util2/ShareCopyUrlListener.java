/*
 * Click handler that passes a ShareInfo's title, description and link to UmengHelper with the
 * "copyurl" channel. It holds no dialog, so the dialog containing this button stays open after the
 * click.
 */
package app.util2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.share.ui.UmengHelper;

import com.ky.easyback.model.ShareInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareCopyUrlListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AppCompatActivity $activity;
    public final ShareInfo $shareInfo;

    public ShareCopyUrlListener(AppCompatActivity appCompatActivity, ShareInfo shareInfo) {
        super(1);
        this.$activity = appCompatActivity;
        this.$shareInfo = shareInfo;
    }

    @Override
    public Unit invoke(View view) {
        AppCompatActivity appCompatActivity = this.$activity;
        // The three ShareInfo values are read at click time, not when the listener is built, so
        // changes made to $shareInfo before the click are used.
        UmengHelper.Companion.share(appCompatActivity, "copyurl", this.$shareInfo.getTitle(), this.$shareInfo.getDesc(), this.$shareInfo.getLink());
        return Unit.INSTANCE;
    }
}
