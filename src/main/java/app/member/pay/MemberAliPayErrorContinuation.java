/*
 * Holds the failure branch of the rb_ali payment. create copies the exception into a fresh
 * instance, and invokeSuspend reads it back from that instance.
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
 * Error handler paired with the rb_ali branch of MemberPayButtonClickListener. Its body matches
 * MemberWxPayErrorContinuation.
 */
@DebugMetadata(c = "com.ky.easyback.ui.member.MemberFragment$initListener$7$4", f = "MemberFragment.kt", l = {}, m = "invokeSuspend")
public final class MemberAliPayErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // This field is typed Object and cast to Exception in invokeSuspend, so any other value stored
    // here fails there with a ClassCastException.
    public Object error;

    public MemberAliPayErrorContinuation(Continuation<? super MemberAliPayErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MemberAliPayErrorContinuation memberPayErrorContinuation2 = new MemberAliPayErrorContinuation((Continuation) continuation);
        memberPayErrorContinuation2.error = obj;
        return (Continuation<Unit>) (Continuation) memberPayErrorContinuation2;
    }

    @Override
    public Object invoke(Object exc, Object continuation) {
        // No dispatch or suspension happens here. invoke builds a new instance through create and
        // runs its body at once with Unit, returning what the body returns.
        return ((MemberAliPayErrorContinuation) (Continuation) create((Exception) exc, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unit is not a failure result, so this check passes on the invoke path.
        ResultKt.throwOnFailure(obj);
        // A null exception message becomes the text "null" rather than an exception.
        Intrinsics.checkNotNullParameter(String.valueOf(((Exception) this.error).getMessage()), "msg");
        return Unit.INSTANCE;
    }
}
