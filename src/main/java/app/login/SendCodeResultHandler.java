/*
 * Callback given to the captcha dialog of the phone form; it receives that dialog and the captcha
 * result as a JSON string. A ret of 0 starts the fragment's countdown and launches the SMS code
 * request for the captured phone through AppUtils.launch. PhoneCountdownFinishCoroutine is passed
 * as the second argument of that call. Any other ret does nothing, and a parse failure dismisses
 * the dialog.
 */
package app.login;

import android.app.Dialog;
import android.os.CountDownTimer;

import app.common.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;

public final class SendCodeResultHandler extends Lambda implements Function2 {
    public final LoginWithPhoneFragment $fragment;
    public final String $phone;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Dialog dialog = (Dialog) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(str, "data");
        try {
            // optInt yields 0 when ret is missing, so an object without ret takes the same path as
            // ret 0; for example, {"ret":1} falls through with no effect.
            if (new JSONObject(str).optInt("ret") == 0) {
                CountDownTimer countDownTimer = this.$fragment.countDownTimer;
                if (countDownTimer != null) {
                    // A null timer only skips the countdown; the request below is still launched.
                    countDownTimer.start();
                }
                AppUtils.launch(continuation -> LoginPhoneCoroutine.INSTANCE.requestSmsCode(this.$phone, this.$fragment, str, continuation), new PhoneCountdownFinishCoroutine(this.$fragment, null));
            }
        } catch (Exception e) {
            // Unreadable response: close the dialog on the main thread
            GlobalScope scope = GlobalScope.INSTANCE;
            BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new PhoneDismissDialogCoroutine(dialog, null));
        }
        // The handler itself dismisses the dialog only in the parse-error branch.
        return Unit.INSTANCE;
    }

    public SendCodeResultHandler(LoginWithPhoneFragment loginWithPhoneFragment, String str) {
        // Arity 2: the dialog and the response string.
        super(2);
        this.$fragment = loginWithPhoneFragment;
        this.$phone = str;
    }
}
