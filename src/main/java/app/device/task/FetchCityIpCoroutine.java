/*
 * Requests a text body that contains a JSON object and returns that object's "cip" field. It
 * returns "" when the status is not successful or any step throws. invoke and create each build a
 * fresh instance, and invokeSuspend finishes in one blocking pass without suspending.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

@DebugMetadata(c = "com.ky.easyback.ui.device.SysActivity$getFakeIp$2", f = "SysActivity.kt", l = {}, m = "invokeSuspend")
public final class FetchCityIpCoroutine extends SuspendLambda implements Function1<Object, Object> {

    public FetchCityIpCoroutine(Continuation<? super FetchCityIpCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new FetchCityIpCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result; invoke passes Unit, which is never a failure.
        ResultKt.throwOnFailure(obj);
        try {
            Request build = new Request.Builder().get().url(AppConfig.host("http://pv.sohu.com") + "/cityjson").build();
            // execute() blocks the calling thread until the response arrives.
            Response execute = HttpClientKt.createClient().newCall(build).execute();
            if (execute.isSuccessful()) {
                ResponseBody body = execute.body();
                // A null body becomes the text "null", which has no '{', so the substring call
                // throws and the catch returns "".
                String text = String.valueOf(body == null ? null : body.string());
                // JSON object from the first '{', without the last character of the response
                String substring = text.substring(StringsKt.indexOf(text, "{", 0, false), text.length() - 1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // Example: for a body like var r = {"cip":"x"}; the substring starts at the brace
                // and drops the final ';', leaving {"cip":"x"}. Malformed JSON throws into the
                // catch, and optString gives "" when "cip" is missing.
                String optString = new JSONObject(substring).optString("cip");
                Intrinsics.checkNotNullExpressionValue(optString, "jsonObject.optString(\"cip\")");
                return optString;
            }
            execute.close();
        } catch (Exception unused) {
        }
        return "";
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchCityIpCoroutine((Continuation) continuation);
    }
}
