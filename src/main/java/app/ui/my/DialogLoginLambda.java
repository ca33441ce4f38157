/*
 * Handles the register/login button of the dialog built in MyActivityDialogClickListener: after a
 * null check on the clicked View it finishes MyActivity instances through ActivityStack, calls
 * LoginActivity.runBackgroundTask and then dismisses the dialog.
 */
package app.ui.my;

import android.view.View;

import com.ky.easyback.ui.login.LoginActivity;
import com.ky.easyback.ui.my.MyActivity;

import app.dialog.CustomDialog;
import app.util2.ActivityStack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogLoginLambda extends Lambda implements Function1 {
    public final CustomDialog dialog;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        ActivityStack.getInstance().finishActivitiesOf(MyActivity.class);
        LoginActivity.runBackgroundTask();
        // Dismissal comes after both static calls, so if either of them throws the dialog stays
        // open.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DialogLoginLambda(CustomDialog customDialog) {
        super(1);
        this.dialog = customDialog;
    }
}
