/*
 * Error handler for the unread-count request, run as a Kotlin suspend lambda that holds no view
 * model. create places the exception in a fresh instance, and invoke runs that instance straight
 * away. invokeSuspend only builds a prefixed message and returns Unit.
 */
package app.home;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.ui.home.IndexViewModel$getUnread$2", f = "IndexViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class UnreadErrorCoroutine extends SuspendLambda implements Function2<Exception, Continuation<? super Unit>, Object> {
    // Stored as Object because create receives its argument untyped; invokeSuspend casts it to
    // Exception.
    public Object error;

    public UnreadErrorCoroutine(Continuation<? super UnreadErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UnreadErrorCoroutine unreadErrorCoroutine = new UnreadErrorCoroutine((Continuation) continuation);
        unreadErrorCoroutine.error = obj;
        return (Continuation<Unit>) (Continuation) unreadErrorCoroutine;
    }

    @Override
    public final Object invoke(Exception exception, Continuation<? super Unit> continuation) {
        // A new instance per call keeps each run's error separate. Unit.INSTANCE only seeds the
        // resume value.
        return ((UnreadErrorCoroutine) (Continuation) create(exception, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Exception exception = (Exception) this.error;
        // If getMessage() is null, the message ends in the text null.
        String stringPlus = Intrinsics.stringPlus("Home getUnread() error ", exception.getMessage());
        Intrinsics.checkNotNullParameter(stringPlus, "msg");
        return Unit.INSTANCE;
    }
}
