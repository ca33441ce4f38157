/*
 * Coroutine block that runs when loading more messages fails. create copies the caught error into
 * a fresh instance, and invokeSuspend posts that error's message to the view model's error
 * LiveData.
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
        c = "com.ky.easyback.ui.message.MessageNotificationViewModel$loadMoreMessages$2",
        f = "MessageNotificationViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadMoreMessagesErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

     // create sets this before invokeSuspend runs. invokeSuspend casts it to Exception, so it must
     // hold one.
     public Object error;
     public final MessageNotificationViewModel viewModel;

    public LoadMoreMessagesErrorContinuation(MessageNotificationViewModel messageNotificationViewModel,Continuation<? super LoadMoreMessagesErrorContinuation> $completion){
        super(2,(Continuation)$completion);
        this.viewModel =messageNotificationViewModel;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        // If the resumed result is a failure, it is rethrown here before the error is touched.
        ResultKt.throwOnFailure($result);

        Exception exception = (Exception)this.error;
        String detail = exception.getMessage();
        // the error text is built but not output here
        String logMessage = Intrinsics.stringPlus("MessageNotification loadMoreMessages() error:", detail);
        // postValue, unlike setValue, may be called off the main thread; observers receive the
        // text later on the main thread.
        this.viewModel.getErrorMessage().postValue(exception.getMessage());
        return Unit.INSTANCE;

    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadMoreMessagesErrorContinuation  object= new LoadMoreMessagesErrorContinuation(viewModel,completion);
        object.error=value;
        return object;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Each call builds a new instance through create and runs it at once with Unit as the
        // result, so invoke leaves this instance's own error untouched.
        return ((LoadMoreMessagesErrorContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
