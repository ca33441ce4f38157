/*
 * Callback run with the captcha dialog and its JSON result after a phone send-code tap on
 * RegisterFragment. When ret is 0 it starts the fragment's countdown and asks the view model for a
 * verification code. The request carries the phone number, the country code shown on screen, and
 * the captcha's ticket and randstr. If anything throws, it dismisses the dialog on the main
 * dispatcher instead.
 */
package app.ui.register;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.ky.easyback.R;
import com.ky.easyback.widget.MediumBoldTextView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.json.JSONObject;

public final class PhoneCodeDialogAction extends Lambda<Unit> implements Function2<Dialog, String, Unit> {
    public final RegisterFragment fragment;
    public final String phone;

    public PhoneCodeDialogAction(RegisterFragment registerFragment, String str) {
        super(2);
        this.fragment = registerFragment;
        this.phone = str;
    }

    @Override
    public Unit invoke(Dialog shownDialog, String result) {
        Dialog dialog = shownDialog;
        String data = result;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            // optInt gives 0 for a missing ret, so that case proceeds as success; a nonzero ret
            // does nothing here.
            if (new JSONObject(data).optInt("ret") == 0) {
                CountDownTimer countDownTimer = this.fragment.countDownTimer;
                if (countDownTimer != null) {
                    // The countdown starts before the request is made, so it runs even if the
                    // request fails.
                    countDownTimer.start();
                }
                NewRegisterViewModel viewModel = this.fragment.getViewModel();
                String phone = this.phone;
                // The country code is read from the screen when the captcha finishes, so a change
                // made while the dialog was open is used.
                String countryCode = ((MediumBoldTextView) this.fragment._$_findCachedViewById(R.id.tv_country_code)).getText()
                        .toString();
                String ticket = new JSONObject(data).optString("ticket");
                Intrinsics.checkNotNullExpressionValue(ticket, "JSONObject(data).optString(\"ticket\")");
                String randStr = new JSONObject(data).optString("randstr");
                Intrinsics.checkNotNullExpressionValue(randStr, "JSONObject(data).optString(\"randstr\")");
                // Unlike the e-mail flow, the request is made through a view model method rather
                // than a coroutine launched here.
                viewModel.requestVerifyCode(phone, "1", countryCode, ticket, randStr);
            }
        } catch (Exception exception) {
            GlobalScope globalScope = GlobalScope.INSTANCE;
            // The dismissal is posted through GlobalScope onto the main dispatcher, so it runs
            // after this method returns.
            BuildersKt.launch(globalScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new PhoneDismissDialog(dialog, null));
        }
        return Unit.INSTANCE;
    }
}
