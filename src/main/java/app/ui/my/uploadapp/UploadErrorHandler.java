/*
 * Error callback for the upload submission, written as a suspend lambda that takes the exception
 * thrown by the launched work. Both create and invoke build a new instance that stores the
 * exception in error. invoke then runs invokeSuspend at once with Unit, and that body reads the
 * exception's message and prefixes it with "uploadcontent(): ".
 */
package app.ui.my.uploadapp;

import kotlin.ResultKt;

import app.common.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.ui.my.uploadapp.UpLoadAppActivity$onCreate$1$2", f = "UpLoadAppActivity.kt", l = {}, m = "invokeSuspend")
public final class UploadErrorHandler extends SuspendLambda implements Function2<Exception, Continuation<? super Unit>, Object> {
    // Set by create or invoke before invokeSuspend reads it, where it is cast to Exception.
    public Object error;

    public UploadErrorHandler(Continuation<? super UploadErrorHandler> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        UploadErrorHandler uploadErrorHandler = new UploadErrorHandler((Continuation) continuation);
        uploadErrorHandler.error = value;
        return (Continuation<Unit>) (Continuation) uploadErrorHandler;
    }

    @Override
    public Object invoke(Exception exception, Continuation<? super Unit> continuation) {
        UploadErrorHandler uploadErrorHandler = new UploadErrorHandler((Continuation) continuation);
        uploadErrorHandler.error = exception;
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously on the new instance and returns Unit rather than suspending.
        uploadErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumption value is a failed Result; with Unit it returns normally.
        ResultKt.throwOnFailure(result);
        String message = ((Exception) this.error).getMessage();
        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("uploadcontent(): ", message), "msg");
        return Unit.INSTANCE;
    }
}
