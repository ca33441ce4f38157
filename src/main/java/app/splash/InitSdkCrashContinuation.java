/*
 * Coroutine body that starts the splash countdown and then sets up crash reporting. It fills a
 * CrashReport.UserStrategy from the application context and AppConfig: channel, package, version,
 * device ID and brand/model. It has no suspension points. invoke therefore builds a new instance
 * and runs invokeSuspend straight away on the caller's thread.
 */
package app.splash;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;

import com.ky.easyback.MyApplication;
import com.ky.easyback.ui.splash.SplashActivity;
import com.tencent.bugly.crashreport.CrashReport;

import app.config.AppConfig;
import app.pay.PayManager;
import app.util2.DeviceManager;
import app.common.AppUtils;
import kotlin.ResultKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ky.easyback.ui.splash.SplashActivity$initSdk$2", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class InitSdkCrashContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        // Each call gets its own instance bound to the same activity, so repeated calls share no
        // continuation state.
        InitSdkCrashContinuation continuation = new InitSdkCrashContinuation(this.activity, completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The timer field may be null. In that case the countdown is skipped and crash setup still
        // runs.
        CountDownTimer countDownTimer = this.activity.countDownTimer;
        if (countDownTimer != null) {
            // Started before the SDK setup, so the countdown runs even if the lines below are
            // slow.
            countDownTimer.start();
        }
        Context context = MyApplication.getAppContext();
        // Throws if the application context is null, before any strategy is built.
        Intrinsics.checkNotNullParameter(context, "context");
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(context);
        Objects.requireNonNull(AppConfig.INSTANCE);
        userStrategy.setAppChannel(AppConfig.channelName);
        userStrategy.setAppPackageName(context.getPackageName());
        userStrategy.setAppVersion(AppUtils.getVersionName(context));
        // The device ID is whatever getOaidBlocking returns when this line runs.
        userStrategy.setDeviceID(DeviceManager.INSTANCE.getOaidBlocking());
        // Brand and model are joined by one space: brand "X" and model "Y" give "X Y".
        userStrategy.setDeviceModel(Build.BRAND + ' ' + Build.MODEL);
        // Turns on ANR trace capture in the crash reporter.
        userStrategy.setEnableCatchAnrTrace(true);
        // The third argument is the reporter's debug flag, passed as false.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, userStrategy);
        PayManager payManager = PayManager.EMPTY;
        return Unit.INSTANCE;
    }

    public InitSdkCrashContinuation(SplashActivity activity, Continuation<? super InitSdkCrashContinuation> completion) {
        // Arity 2, for the CoroutineScope and the completion continuation.
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The first argument, the scope, is not stored; only the activity carries over.
        return (Continuation<Unit>) (Continuation) new InitSdkCrashContinuation(this.activity, (Continuation) completion);
    }
}
