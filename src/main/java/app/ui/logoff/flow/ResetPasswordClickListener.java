/*
 * Submit listener on the reset-password screen. It reads three fields: the verification code, the
 * password and the confirmation. If any is empty it shows a hint. If the two passwords differ it
 * clears both and shows another hint. Otherwise it starts ResetPasswordCoroutine with all three,
 * and errors are handled by ResetPasswordErrorCoroutine.
 */
package app.ui.logoff.flow;

import com.ky.easyback.R;

import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ky.easyback.ui.user.ResetPsdActivity;

import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final ResetPsdActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResetPsdActivity resetPsdActivity = this.activity;
        Intrinsics.checkNotNullParameter(resetPsdActivity, "this$0");
        // A null Editable becomes the string "null", length 4, which counts as filled in.
        String phoneVerifyCode = String.valueOf(((AppCompatEditText) resetPsdActivity._$_findCachedViewById(R.id.et_phone_verify_code)).getText());
        String pwd = String.valueOf(((AppCompatEditText) resetPsdActivity._$_findCachedViewById(R.id.et_password)).getText());
        String pwdConfirm = String.valueOf(((AppCompatEditText) resetPsdActivity._$_findCachedViewById(R.id.et_password_confirm)).getText());
        // All three must be non-empty. For example, code "" with both passwords filled goes to the
        // reset_info_hint toast at the end.
        if (!(phoneVerifyCode.length() == 0) && !(pwd.length() == 0) && !(pwdConfirm.length() == 0)) {
            // Huawei devices on API 27+ get plain text input with a password mask
            if (Intrinsics.areEqual("HUAWEI", Build.MANUFACTURER) && Build.VERSION.SDK_INT >= 27) {
                ((AppCompatEditText) resetPsdActivity._$_findCachedViewById(R.id.et_password)).setInputType(1);
                ((AppCompatEditText) resetPsdActivity._$_findCachedViewById(R.id.et_password)).setTransformationMethod(PasswordTransformationMethod.getInstance());
                ((AppCompatEditText) resetPsdActivity._$_findCachedViewById(R.id.et_password_confirm)).setInputType(1);
                ((AppCompatEditText) resetPsdActivity._$_findCachedViewById(R.id.et_password_confirm)).setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Compared exactly as typed: "abc1" against "abc2", or "abc" against "abc ", counts as
            // a mismatch.
            if (!Intrinsics.areEqual(pwd, pwdConfirm)) {
                Editable text = ((AppCompatEditText) resetPsdActivity._$_findCachedViewById(R.id.et_password)).getText();
                // getText may be null; clearing is skipped then.
                if (text != null) {
                    text.clear();
                }
                Editable text2 = ((AppCompatEditText) resetPsdActivity._$_findCachedViewById(R.id.et_password_confirm)).getText();
                if (text2 != null) {
                    text2.clear();
                }
                ((AppCompatEditText) resetPsdActivity._$_findCachedViewById(R.id.et_password)).requestFocus();
                String string = resetPsdActivity.getResources().getString(R.string.reset_input_psd_hint);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.reset_input_psd_hint)");
                AppUtils.showToast(string);
                // No request is sent after a mismatch.
                return;
            }
            // The three values are captured now, so editing the fields afterwards does not change
            // this request.
            AppUtils.launch(continuation -> new ResetPasswordCoroutine(resetPsdActivity, phoneVerifyCode, pwd, pwdConfirm).run(continuation), new ResetPasswordErrorCoroutine(null));
            return;
        }
        // Reached when any of the three fields is empty.
        String string2 = resetPsdActivity.getResources().getString(R.string.reset_info_hint);
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.reset_info_hint)");
        AppUtils.showToast(string2);
    }

    public ResetPasswordClickListener(ResetPsdActivity resetPsdActivity) {
        this.activity = resetPsdActivity;
    }
}
