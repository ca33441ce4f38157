/*
 * Error handler for the share-info request, run as a Kotlin suspend lambda with no view model
 * attached. create stores the exception in a new instance, and invoke creates it and runs
 * invokeSuspend immediately. invokeSuspend builds a prefixed message and returns Unit without
 * suspending.
 */
package app.home;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.ui.home.IndexViewModel$getShareInfo$2", f = "IndexViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ShareInfoErrorCoroutine extends SuspendLambda implements Function2<Exception, Continuation<? super Unit>, Object> {
    // Exception argument kept as Object; set in create and cast back in invokeSuspend.
    public Object error;

    public ShareInfoErrorCoroutine(Continuation<? super ShareInfoErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ShareInfoErrorCoroutine shareInfoErrorCoroutine = new ShareInfoErrorCoroutine((Continuation) continuation);
        shareInfoErrorCoroutine.error = obj;
        return (Continuation<Unit>) (Continuation) shareInfoErrorCoroutine;
    }

    @Override
    public final Object invoke(Exception exception, Continuation<? super Unit> continuation) {
        // Creating an instance per call means no two runs share error.
        return ((ShareInfoErrorCoroutine) (Continuation) create(exception, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if resumed with a failed Result; the Unit passed by invoke goes through.
        ResultKt.throwOnFailure(obj);
        Exception exception = (Exception) this.error;
        // A null exception message is appended as the text null.
        String stringPlus = Intrinsics.stringPlus("shareInfo() error ", exception.getMessage());
        Intrinsics.checkNotNullParameter(stringPlus, "msg");
        return Unit.INSTANCE;
    }
}
