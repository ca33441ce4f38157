/*
 * Shared helpers for the probe feature. They build requests carrying the login token, app version,
 * channel and device id headers, fetch a URL body as UTF-8 text, and print timestamped log lines
 * to standard output. sendAppStartStopPingEvent launches ProbeStarter on the IO dispatcher. The
 * lazily created timer and the pingTask field hold the state that ProbeStarter sets and PingTask
 * runs under.
 */
package app.util2;

import android.content.Context;

import com.ky.easyback.MyApplication;
import com.ky.easyback.model.User;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimerTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import app.config.AppConfig;
import app.common.AppUtils;
import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class PingClient {
    public static final PingClient shared = new PingClient();
    public static final Lazy timer = LazyKt.lazy(TimerInitializer.INSTANCE);
    public static TimerTask pingTask;

    /**
     * Runs the GET synchronously on the calling thread, so callers must be off the main thread.
     * Any exception, including a failed network call, gives null, and so does a response with no
     * body.
     */
    public static final String fetchBody(PingClient pingClient, String url) {
        String text;
        try {
            ResponseBody body = new OkHttpClient().newCall(pingClient.newRequestBuilder(url).get().build()).execute().body();
            byte[] bytes = body == null ? null : body.bytes();
            text = bytes != null ? new String(bytes, Charsets.UTF_8) : null;
        } catch (Exception e) {
            text = null;
        }
        return text;
    }

    public final Request.Builder newRequestBuilder(String url) {
        Request.Builder builder = new Request.Builder().addHeader("Authorization", Intrinsics.stringPlus("Bearer ", User.Companion.getLoginToken())).addHeader("os-type", "1").addHeader("org-id", "11").addHeader("version", AppUtils.getVersionName(MyApplication.getAppContext())).addHeader("channel", AppConfig.channelName);
        // Blocks until the device identifier is available; a null result is sent as an empty
        // header value rather than left out.
        String imei = DeviceManager.INSTANCE.getOaidBlocking();
        return builder.addHeader("imei", imei == null ? "" : imei).addHeader("Content-Type", "application/json").addHeader("app-type", "12").url(url);
    }

    /**
     * Starts the connection probe for this device once the tunnel is up.
     */
    public static final void sendAppStartStopPingEvent(String authCodeId, String orgId, Context context) {
        // Arguments are passed on in order, so authCodeId becomes the probe id in the fetch URL
        // and orgId becomes the device id reported with each result.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ProbeStarter(authCodeId, orgId, context, null).invoke(continuation));
    }

    public final void log(String msg) {
        PrintStream printStream = System.out;
        StringBuilder sb = new StringBuilder();
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        printStream.println(sb.append(format).append(' ').append(msg).toString());
    }
}
