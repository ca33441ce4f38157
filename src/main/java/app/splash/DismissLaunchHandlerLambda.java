/*
 * Click callback built around a dialog and a splash activity, both given at construction. Each
 * click dismisses the dialog, then starts a coroutine with no parent job that runs
 * collectDialogPrefsAltCoroutine for that activity.
 */
package app.splash;

import android.view.View;

import com.ky.easyback.ui.splash.SplashActivity;

import app.dialog.CustomDialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.GlobalScope;

/**
 * Click handler: closes the dialog, then starts collectDialogPrefsAltCoroutine in GlobalScope.
 * That work is not tied to the activity's lifecycle.
 */
public final class DismissLaunchHandlerLambda extends Lambda implements Function1 {
    public final CustomDialog dialog;
    public final SplashActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        View it = (View) obj;
        // Throws before the dialog is touched if the clicked view is null.
        Intrinsics.checkNotNullParameter(it, "it");
        this.dialog.dismiss();
        // With no dispatcher in EmptyCoroutineContext, launch falls back to Dispatchers.Default,
        // so the body runs off the main thread. The returned Job is dropped and the click returns
        // at once.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectDialogPrefsAltCoroutineKt.collectDialogPrefsAltCoroutine(this.activity, continuation));
        return Unit.INSTANCE;
    }

    public DismissLaunchHandlerLambda(CustomDialog customDialog, SplashActivity splashActivity) {
        super(1);
        this.dialog = customDialog;
        this.activity = splashActivity;
    }
}
