/*
 * Holds the state needed to resume initOaidSdkCoroutine after it suspends. The function stores its
 * progress in labelBits and its last result in result, then gets this object back as its own
 * continuation.
 */
package app.splash;

import com.ky.easyback.ui.splash.SplashActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ky.easyback.ui.splash.SplashActivity", f = "SplashActivity.kt", l = {229, 232, 236, 238, 240, 244, 248, 112, 119, 258, 261, 264, 267, 270, 273, 276}, m = "initSdk")
public final class InitSdkContinuation extends ContinuationImpl {
    public Object firstArg;
    public Object result;
    // The state index the resumed function reads; invokeSuspend sets the sign bit on top of it.
    public int labelBits;
    public final SplashActivity activity;

    public InitSdkContinuation(SplashActivity activity, Continuation<? super InitSdkContinuation> completion) {
        // completion receives the final value once initOaidSdkCoroutine returns normally.
        super((Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored so the resumed function can read the value or failure it was resumed with.
        this.result = obj;
        // high bit marks that the suspend function is being resumed
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters initOaidSdkCoroutine with this object as its completion.
        return SplashActivity.Companion.initOaidSdkCoroutine(this.activity, this);
    }
}
