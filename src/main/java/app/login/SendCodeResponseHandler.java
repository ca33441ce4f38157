/*
 * Handles the reply to an email send-code request. It receives the dialog and the raw response
 * text, and starts the fragment's countdown when the reply's ret is 0. It then launches the
 * follow-up email-code request paired with EmailCountdownFinishCoroutine. Any exception inside the
 * try, such as JSON that fails to parse, dismisses the dialog through a main-thread coroutine.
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

import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;

public final class SendCodeResponseHandler extends Lambda implements Function2 {
    public final LoginWithEmailFragment fragment;
    public final String email;

    public SendCodeResponseHandler(LoginWithEmailFragment loginWithEmailFragment, String email) {
        super(2);
        this.fragment = loginWithEmailFragment;
        this.email = email;
    }

    @Override
    public Object invoke(Object value, Object response) {
        Dialog dialog = (Dialog) value;
        String data = (String) response;
        try {
            // "ret" == 0 means the code was sent, so the countdown starts.
            if (new JSONObject(data).optInt("ret") == 0) {
                CountDownTimer countDownTimer = this.fragment.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                // The paired EmailCountdownFinishCoroutine cancels and finishes this countdown when it
                // runs.
                AppUtils.launch(continuation -> EmailCodeRequestKt.requestEmailCode(this.fragment, this.email, data, continuation), new EmailCountdownFinishCoroutine(this.fragment, null));
            }
        } catch (Exception e) {
            // Launched on the main dispatcher because the dialog is dismissed on the UI thread.
            // GlobalScope ties this coroutine to no fragment lifecycle.
            BuildersKt.launch(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new EmailDismissDialogCoroutine(dialog, null));
        }
        return Unit.INSTANCE;
    }
}
