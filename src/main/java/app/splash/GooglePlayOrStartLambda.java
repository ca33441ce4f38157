/*
 * Click callback that dismisses a dialog and then picks the next splash step from the build's
 * channel name. One channel value shows the agreement dialog synchronously. Every other value
 * starts splashPrivacyCoroutine in a parentless background coroutine.
 */
package app.splash;

import android.view.View;

import com.ky.easyback.ui.splash.SplashActivity;

import app.config.AppConfig;
import app.dialog.CustomDialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.GlobalScope;

public final class GooglePlayOrStartLambda extends Lambda implements Function1 {
    public final CustomDialog dialog;
    public final SplashActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Dismissal comes first, so both branches run with this dialog already closed.
        this.dialog.dismiss();
        // Checks only the singleton reference; channelName itself is read as a static field.
        Objects.requireNonNull(AppConfig.INSTANCE);
        // The google_play channel gets the agreement dialog. Any other value, null included, goes
        // straight to splashPrivacyCoroutine.
        if (Intrinsics.areEqual(AppConfig.channelName, "google_play")) {
            // Runs inline on the clicking thread, so the dialog appears before invoke returns.
            SplashActivity.Companion.showAgreementDialog(this.activity);
        } else {
            // No dispatcher is given, so this runs on Dispatchers.Default and its Job is not kept.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SplashPrivacyCoroutineKt.splashPrivacyCoroutine(this.activity, continuation));
        }
        return Unit.INSTANCE;
    }

    public GooglePlayOrStartLambda(CustomDialog customDialog, SplashActivity splashActivity) {
        super(1);
        this.dialog = customDialog;
        this.activity = splashActivity;
    }
}
