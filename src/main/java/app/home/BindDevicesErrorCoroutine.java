/*
 * Error handler for device binding, run as a Kotlin suspend lambda. create builds a fresh instance
 * holding the view model and stores the exception, invoke chains create and invokeSuspend, and
 * invokeSuspend posts the exception's message to messageLive. It never suspends and returns Unit
 * unless throwOnFailure rethrows.
 */
package app.home;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.ui.home.IndexViewModel$bindDevices$2", f = "IndexViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class BindDevicesErrorCoroutine extends SuspendLambda implements Function2<Exception, Continuation<? super Unit>, Object> {
    // Holds the Exception argument typed as Object; create sets it and invokeSuspend casts it
    // back.
    public Object error;
    public final IndexViewModel viewModel;

    public BindDevicesErrorCoroutine(IndexViewModel indexViewModel, Continuation<? super BindDevicesErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = indexViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BindDevicesErrorCoroutine bindDevicesErrorCoroutine = new BindDevicesErrorCoroutine(this.viewModel, (Continuation) continuation);
        bindDevicesErrorCoroutine.error = obj;
        return (Continuation<Unit>) (Continuation) bindDevicesErrorCoroutine;
    }

    @Override
    public final Object invoke(Exception exception, Continuation<? super Unit> continuation) {
        // Each call gets its own instance, so separate runs never share error. Unit.INSTANCE only
        // seeds the resume value.
        return ((BindDevicesErrorCoroutine) (Continuation) create(exception, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Exception exception = (Exception) this.error;
        this.viewModel.messageLive.postValue(exception.getMessage());
        String stringPlus = Intrinsics.stringPlus("Speeder bindDevices ", exception.getMessage());
        Intrinsics.checkNotNullParameter(stringPlus, "msg");
        return Unit.INSTANCE;
    }
}
