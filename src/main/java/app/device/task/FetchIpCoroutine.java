/*
 * Requests a plain-text address from an /ip path and returns the body as a string, or "" when the
 * status is not successful or any exception occurs. invoke and create each build a fresh instance,
 * and invokeSuspend finishes in one blocking call without suspending.
 */
package app.device.task;

import kotlin.ResultKt;

import app.config.AppConfig;
import app.network.HttpClientKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@DebugMetadata(c = "com.ky.easyback.ui.device.SysActivity$getIp$2", f = "SysActivity.kt", l = {}, m = "invokeSuspend")
public final class FetchIpCoroutine extends SuspendLambda implements Function1<Object, Object> {

    public FetchIpCoroutine(Continuation<? super FetchIpCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new FetchIpCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // The base URL goes through AppConfig.host before "/ip" is appended.
            Request build = new Request.Builder().get().url(AppConfig.host("https://ifconfig.me") + "/ip").build();
            Response execute = HttpClientKt.createClient().newCall(build).execute();
            // A successful response with no body returns the text "null", not "".
            if (execute.isSuccessful()) {
                ResponseBody body = execute.body();
                return String.valueOf(body == null ? null : body.string());
            }
            // Reached only for unsuccessful responses, which are closed before falling back to "".
            execute.close();
        } catch (Exception unused) {
        }
        return "";
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchIpCoroutine((Continuation) continuation);
    }
}
