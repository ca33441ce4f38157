/*
 * Coroutine body that stops the phone fragment's countdown and runs its finish step at once.
 * SendCodeResultHandler passes it to AppUtils.launch as the second argument, next to the SMS code
 * request. invoke takes an Exception and a continuation, builds a fresh instance and runs its body
 * straight away. create copies the captured fragment for the standard suspend-lambda start path.
 */
package app.login;

import android.os.CountDownTimer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ky.easyback.ui.login.LoginWithPhoneFragment$initListener$3$1$2", f = "LoginWithPhoneFragment.kt", l = {}, m = "invokeSuspend")
public final class PhoneCountdownFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginWithPhoneFragment $fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Exception exception = (Exception) obj;
        Continuation completion = (Continuation) obj2;
        PhoneCountdownFinishCoroutine coroutine = new PhoneCountdownFinishCoroutine(this.$fragment, completion);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so one direct invokeSuspend call runs it to the end.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in, before any timer work.
        ResultKt.throwOnFailure(obj);
        CountDownTimer countDownTimer = this.$fragment.countDownTimer;
        if (countDownTimer != null) {
            // Cancel comes first because CountDownTimer does not call onFinish after cancel; the
            // explicit onFinish below then runs the finish step exactly once. A null timer skips
            // both steps.
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = this.$fragment.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.onFinish();
        }
        return Unit.INSTANCE;
    }

    public PhoneCountdownFinishCoroutine(LoginWithPhoneFragment loginWithPhoneFragment, Continuation<? super PhoneCountdownFinishCoroutine> completion) {
        // Arity 2 matches the two invoke arguments; the fragment is the only captured state.
        super(2, (Continuation) completion);
        this.$fragment = loginWithPhoneFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PhoneCountdownFinishCoroutine(this.$fragment, (Continuation) completion);
    }
}
