/*
 * Coroutine block that is given the error from a failed read-message launch. create stores that
 * error in a new instance, and invokeSuspend builds a text from its message and returns Unit with
 * no further effect.
 */
package app.message.notification;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "com.ky.easyback.ui.message.MessageNotificationViewModel$readMessage$2",
        f = "MessageNotificationViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ReadMessageErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the failure passed to create. invokeSuspend casts it to Exception and calls
    // getMessage, so a null value here throws.
    public Object error;

    public ReadMessageErrorContinuation(Continuation<? super ReadMessageErrorContinuation> $completion){
        super(2,(Continuation)$completion);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        // If the resumed result is a failure, that failure's exception is thrown here.
        ResultKt.throwOnFailure($result);

        Exception exception = (Exception)this.error;
        String detail = exception.getMessage();
        // the error text is built but not output here
        String logMessage = Intrinsics.stringPlus("MessageNotification readMessage() error:", detail);
        return Unit.INSTANCE;

    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        ReadMessageErrorContinuation  object= new ReadMessageErrorContinuation(completion);
        object.error=value;
        return object;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Runs synchronously on the new instance, resumed with Unit; this instance's own error
        // stays as it was.
        return ((ReadMessageErrorContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
