/*
 * Callback run with the captcha dialog and its JSON result after a send-code tap on the e-mail
 * form. On a ret of 0 it starts the countdown and launches a request for an e-mail verification
 * code, using the captcha's ticket and randstr and handing failures to
 * RequestVerifyCodeErrorHandler. If parsing or starting the request throws, it dismisses the
 * dialog on the main thread instead.
 */
package app.ui.register;

import android.app.Dialog;
import android.os.CountDownTimer;

import app.common.AppUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.json.JSONObject;

public final class EmailCodeDialogAction extends Lambda<Unit> implements Function2<Dialog, String, Unit> {
    public final EmailRegisterFragment fragment;
    public final String email;

    public EmailCodeDialogAction(EmailRegisterFragment emailRegisterFragment, String str) {
        super(2);
        this.fragment = emailRegisterFragment;
        this.email = str;
    }

    @Override
    public Unit invoke(Dialog shownDialog, String result) {
        Dialog dialog = shownDialog;
        String data = result;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            // optInt returns 0 when ret is missing, so JSON without ret is treated as success. A
            // nonzero ret does nothing here.
            if (new JSONObject(data).optInt("ret") == 0) {
                CountDownTimer countDownTimer = this.fragment.countDownTimer;
                if (countDownTimer != null) {
                    // The countdown starts before the request is sent, so it runs even if the
                    // request later fails.
                    countDownTimer.start();
                }
                NewRegisterViewModel viewModel = this.fragment.getViewModel();
                String email = this.email;
                // The JSON is parsed again for each field, and optString yields an empty string
                // when a key is absent.
                String ticket = new JSONObject(data).optString("ticket");
                Intrinsics.checkNotNullExpressionValue(ticket, "JSONObject(data).optString(\"ticket\")");
                String randStr = new JSONObject(data).optString("randstr");
                Intrinsics.checkNotNullExpressionValue(randStr, "JSONObject(data).optString(\"randstr\")");
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(ticket, "ticket");
                Intrinsics.checkNotNullParameter(randStr, "randStr");
                AppUtils.launch(continuation -> EmailVerifyCodeRequestKt.requestEmailVerifyCode(email, "1", ticket, randStr, viewModel, continuation),
                        new RequestVerifyCodeErrorHandler(viewModel, null));
            }
        } catch (Exception exception) {
            GlobalScope globalScope = GlobalScope.INSTANCE;
            // Reached on malformed JSON or on any exception thrown while starting the request. The
            // dismissal is posted through GlobalScope onto the main dispatcher, so it runs after
            // this method returns.
            BuildersKt.launch(globalScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new EmailDismissDialog(dialog, null));
        }
        return Unit.INSTANCE;
    }
}
