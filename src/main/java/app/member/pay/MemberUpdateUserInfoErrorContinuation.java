/*
 * A two-argument suspend lambda that receives an exception and completes with Unit. create makes a
 * fresh instance on the given continuation and stores the exception in error. invoke runs create
 * and invokeSuspend in one step. invokeSuspend rethrows a failed resume result, then builds a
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

@DebugMetadata(c = "com.ky.easyback.ui.member.MemberViewModel$updateUserInfo$2", f = "MemberViewModel.kt", l = {}, m = "invokeSuspend")
public final class MemberUpdateUserInfoErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;

    public MemberUpdateUserInfoErrorContinuation(Continuation<? super MemberUpdateUserInfoErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MemberUpdateUserInfoErrorContinuation memberUpdateUserInfoErrorContinuation = new MemberUpdateUserInfoErrorContinuation((Continuation) continuation);
        memberUpdateUserInfoErrorContinuation.error = obj;
        return (Continuation<Unit>) (Continuation) memberUpdateUserInfoErrorContinuation;
    }

    @Override
    public Object invoke(Object exc, Object continuation) {
        return ((MemberUpdateUserInfoErrorContinuation) (Continuation) create((Exception) exc, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The built string only passes a non-null check and is neither stored nor returned. A null
        // exception message still yields a string, ending in "null".
        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("Home updateUserInfo() error ", ((Exception) this.error).getMessage()), "msg");
        return Unit.INSTANCE;
    }
}
