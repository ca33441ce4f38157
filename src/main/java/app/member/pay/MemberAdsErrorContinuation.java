/*
 * A two-argument suspend lambda that receives an exception and completes with Unit. create makes a
 * fresh instance on the given continuation and stores the exception in error. invoke runs create
 * and then invokeSuspend in one step. invokeSuspend rethrows a failed resume result, then builds a
 * message from a fixed prefix and the exception's message.
 */
package app.member.pay;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.ui.member.MemberViewModel$getAds$2", f = "MemberViewModel.kt", l = {}, m = "invokeSuspend")
public final class MemberAdsErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create before invokeSuspend runs. invokeSuspend casts it to Exception, so any other
    // value here throws ClassCastException.
    public Object error;

    public MemberAdsErrorContinuation(Continuation<? super MemberAdsErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MemberAdsErrorContinuation memberAdsErrorContinuation = new MemberAdsErrorContinuation((Continuation) continuation);
        memberAdsErrorContinuation.error = obj;
        return (Continuation<Unit>) (Continuation) memberAdsErrorContinuation;
    }

    @Override
    public Object invoke(Object exc, Object continuation) {
        return ((MemberAdsErrorContinuation) (Continuation) create((Exception) exc, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("Home getPics error ", ((Exception) this.error).getMessage()), "msg");
        return Unit.INSTANCE;
    }
}
