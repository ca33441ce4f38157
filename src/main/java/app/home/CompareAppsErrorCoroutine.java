/*
 * Error handler for app comparison, run as a Kotlin suspend lambda. create builds a fresh instance
 * holding the view model and stores the exception, and invoke chains create and invokeSuspend.
 * invokeSuspend builds a prefixed message and posts the raw exception message to compareLive.
 */
package app.home;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.ui.home.IndexViewModel$compareApps$2", f = "IndexViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CompareAppsErrorCoroutine extends SuspendLambda implements Function2<Exception, Continuation<? super Unit>, Object> {
    // Holds the Exception argument as Object; create sets it before invokeSuspend casts it back.
    public Object error;
    public final IndexViewModel viewModel;

    public CompareAppsErrorCoroutine(IndexViewModel indexViewModel, Continuation<? super CompareAppsErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = indexViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CompareAppsErrorCoroutine compareAppsErrorCoroutine = new CompareAppsErrorCoroutine(this.viewModel, (Continuation) continuation);
        compareAppsErrorCoroutine.error = obj;
        return (Continuation<Unit>) (Continuation) compareAppsErrorCoroutine;
    }

    @Override
    public final Object invoke(Exception exception, Continuation<? super Unit> continuation) {
        return ((CompareAppsErrorCoroutine) (Continuation) create(exception, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda is resumed with a failed Result. invoke always passes Unit, which
        // goes through unchanged.
        ResultKt.throwOnFailure(obj);
        Exception exception = (Exception) this.error;
        String stringPlus = Intrinsics.stringPlus("Home compareApps error ", exception.getMessage());
        Intrinsics.checkNotNullParameter(stringPlus, "msg");
        // Observers of compareLive receive only getMessage(), which may be null, and not the
        // prefixed string.
        this.viewModel.compareLive.postValue(exception.getMessage());
        return Unit.INSTANCE;
    }
}
