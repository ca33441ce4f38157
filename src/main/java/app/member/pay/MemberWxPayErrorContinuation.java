/*
 * Failure branch of the rb_wx payment. The exception arrives through invoke, create keeps it on a
 * new instance, and invokeSuspend reads it there.
 */
package app.member.pay;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error handler paired with the rb_wx branch of MemberPayButtonClickListener.
 */
@DebugMetadata(c = "com.ky.easyback.ui.member.MemberFragment$initListener$7$2", f = "MemberFragment.kt", l = {}, m = "invokeSuspend")
public final class MemberWxPayErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Assigned in create. The constructor leaves it null, so an instance made without create fails
    // in invokeSuspend with a NullPointerException.
    public Object error;

    public MemberWxPayErrorContinuation(Continuation<? super MemberWxPayErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MemberWxPayErrorContinuation memberPayErrorContinuation = new MemberWxPayErrorContinuation((Continuation) continuation);
        memberPayErrorContinuation.error = obj;
        return (Continuation<Unit>) (Continuation) memberPayErrorContinuation;
    }

    @Override
    public Object invoke(Object exc, Object continuation) {
        // Runs synchronously on the caller's thread: create, then invokeSuspend with Unit, so the
        // result is Unit once the body ends.
        return ((MemberWxPayErrorContinuation) (Continuation) create((Exception) exc, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only a Result failure throws here, and Unit passes.
        ResultKt.throwOnFailure(obj);
        // String.valueOf turns a null exception message into the text "null" instead of failing.
        Intrinsics.checkNotNullParameter(String.valueOf(((Exception) this.error).getMessage()), "msg");
        return Unit.INSTANCE;
    }
}
