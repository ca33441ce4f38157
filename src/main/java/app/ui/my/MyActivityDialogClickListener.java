/*
 * Builds and shows the register/login CustomDialog for MyActivity. The layout is inflated after a
 * density conversion and wrapped in a cancelable dialog. Its three buttons are bound to callbacks
 * that all hold the same dialog: iv_close to DismissDialogAction, bt_register_login to
 * DialogLoginLambda and bt_cancel to DialogDismissLambda.
 */
package app.ui.my;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.ky.easyback.ui.my.MyActivity;
import com.ky.easyback.R;

import me.jessyan.autosize.AutoSizeCompat;

import app.dialog.CustomDialog;

import kotlin.jvm.internal.Intrinsics;

public final class MyActivityDialogClickListener implements View.OnClickListener {
    public final MyActivity activity;

    public MyActivityDialogClickListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Density is converted against a 720 design size before inflating, so the inflated views
        // use the adjusted metrics.
        AutoSizeCompat.autoConvertDensity(activity.getResources(), 720.0f, true);
        // With a null parent, the root's layout_ attributes are not applied during inflation.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_register_login, (ViewGroup) null);
        CustomDialog customDialog = new CustomDialog();
        Intrinsics.checkNotNullExpressionValue(inflate, "mView");
        customDialog.setContentView(inflate);
        customDialog.setStyle(0, R.style.dialog_common);
        customDialog.cancelable = true;
        customDialog.setOnClick(R.id.iv_close, new DismissDialogAction(customDialog));
        customDialog.setOnClick(R.id.bt_register_login, new DialogLoginLambda(customDialog));
        customDialog.setOnClick(R.id.bt_cancel, new DialogDismissLambda(customDialog));
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // Shown last, after the content view, the style and every click handler are set.
        customDialog.show(supportFragmentManager);
    }
}
