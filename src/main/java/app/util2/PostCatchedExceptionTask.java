/*
 * Background job that reports a caught throwable to Bugly's CrashReport together with extra user
 * data. It first fetches a JSON document over HTTP and, if that works, attaches its province and
 * client_ip fields. It then attaches the given error message and the current user's name and posts
 * the throwable. create copies both captured values into a new instance, and invoke runs that
 * copy's invokeSuspend right away.
 */
package app.util2;

import com.ky.easyback.MyApplication;
import com.ky.easyback.model.User;
import com.tencent.bugly.crashreport.CrashReport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@DebugMetadata(c = "com.ky.easyback.util.BuglyUtil$postCatchedException$1", f = "BuglyUtil.kt", l = {}, m = "invokeSuspend")
public final class PostCatchedExceptionTask extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final String $postErrorMessage;
    public final Throwable $throwable;

    public PostCatchedExceptionTask(String str, Throwable th, Continuation<? super PostCatchedExceptionTask> continuation) {
        super(1, (Continuation) continuation);
        this.$postErrorMessage = str;
        this.$throwable = th;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation) new PostCatchedExceptionTask(this.$postErrorMessage, this.$throwable, (Continuation) continuation);
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        return ((PostCatchedExceptionTask) (Continuation<?>) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // A blocking OkHttp call; any failure is caught below and only drops the location
            // fields from the report.
            Response execute = new OkHttpClient().newCall(new Request.Builder().url("https://gamematrix.qq.com/sdk/v2/get_gateway").get().build()).execute();
            ResponseBody body = execute.body();
            // body.bytes() reads the whole body into memory, and a null body is treated the same
            // as a failed request.
            byte[] bytes = body == null ? null : body.bytes();
            str = bytes != null ? new String(bytes, Charsets.UTF_8) : null;
        } catch (Exception unused) {
            str = null;
        }
        // Location keys are set only when the body is non-empty JSON. A body that is not valid JSON
        // (an error page) leaves them out, and the report below still goes out.
        if (!(str == null || str.length() == 0)) {
            try {
                // The body is parsed once per key, and optString returns an empty string for a
                // missing key, so valid JSON without these fields stores empty values.
                String optString = new JSONObject(str).optString("province");
                String optString2 = new JSONObject(str).optString("client_ip");
                CrashReport.putUserData(MyApplication.getAppContext(), "province", optString);
                CrashReport.putUserData(MyApplication.getAppContext(), "client_ip", optString2);
            } catch (JSONException unused) {
            }
        }
        // These keys are set on every run, even when the fetch failed, and before
        // postCatchedException so they are in place when the throwable is sent.
        CrashReport.putUserData(MyApplication.getAppContext(), "errorMsg", this.$postErrorMessage);
        // If getUser() returned null this line would throw, and the throwable would not be posted.
        CrashReport.putUserData(MyApplication.getAppContext(), "username", User.Companion.getUser().getUsername());
        CrashReport.postCatchedException(this.$throwable);
        return Unit.INSTANCE;
    }
}
