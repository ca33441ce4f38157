/*
 * Observes the register result. On code 0 it logs in straight away with the values still in the
 * form and shows any server message. Otherwise it shows a registration-failure toast.
 */
package app.ui.register;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import com.ky.easyback.R;
import com.ky.easyback.model.BaseModel;
import com.ky.easyback.widget.MediumBoldTextView;

import app.common.AppUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterResultObserver implements Observer {
    public final RegisterFragment fragment;

    @Override
    public final void onChanged(Object o) {
        RegisterFragment fragment = this.fragment;
        BaseModel baseModel = (BaseModel) o;
        int i = RegisterFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (baseModel.getCode() == 0) {
            NewRegisterViewModel viewModel = fragment.getViewModel();
            // The country code is passed as shown, including its "+" prefix. The phone is trimmed,
            // but the password is passed untrimmed, so surrounding spaces in it are kept.
            viewModel.login(1, ((MediumBoldTextView) fragment._$_findCachedViewById(R.id.tv_country_code)).getText().toString(), StringsKt.trim(String.valueOf(((AppCompatEditText) fragment._$_findCachedViewById(R.id.et_phone)).getText())).toString(), null, String.valueOf(((AppCompatEditText) fragment._$_findCachedViewById(R.id.et_psd)).getText()), null, null, null);
            String message = baseModel.getMessage();
            // A success without a message logs in silently, with no toast.
            if (message != null) {
                AppUtils.showToast(message);
            }
        } else {
            AppUtils.showToast(fragment.getResources().getString(R.string.register_fail));
        }
    }

    public RegisterResultObserver(RegisterFragment fragment) {
        this.fragment = fragment;
    }
}
