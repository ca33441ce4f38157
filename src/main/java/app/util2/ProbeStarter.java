/*
 * Coroutine body that fetches the probe configuration for probeId. When the configuration's status
 * is 1, it schedules a PingTask on the shared timer to run at once and then every frequency
 * seconds of the first item, and stores that task in PingClient.pingTask. A failure while
 * fetching, parsing or scheduling is logged as one fixed message, and no task is scheduled.
 */
package app.util2;

import android.content.Context;

import com.ky.easyback.model.ProbeBean;

import java.util.Timer;

import org.json.JSONObject;

import app.config.AppConfig;

import com.google.gson.Gson;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ky.easyback.util.ProbeUtils$start$1", f = "ProbeUtils.kt", l = {}, m = "invokeSuspend")
public final class ProbeStarter extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final Context $context;
    public final String $deviceId;
    public final String $probeId;

    public ProbeStarter(String probeId, String deviceId, Context context, Continuation<? super ProbeStarter> continuation) {
        super(1, (Continuation) continuation);
        this.$probeId = probeId;
        this.$deviceId = deviceId;
        this.$context = context;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        // create makes a fresh copy holding the same probe id, device id and context, and the body
        // runs to completion without suspending.
        return ((ProbeStarter) (Continuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProbeStarter(this.$probeId, this.$deviceId, this.$context, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            PingClient pingClient = PingClient.shared;
            // The URL is the configured host plus the probe path with probeId appended. A response
            // with no "data" object makes data.toString() throw, which the catch below handles.
            String response = PingClient.fetchBody(pingClient, AppConfig.host("https://api.probe-service.example") + "/api/app/connections/probe/" + this.$probeId);
            pingClient.log(Intrinsics.stringPlus("start ping:", response));
            JSONObject data = new JSONObject(response).optJSONObject("data");
            ProbeBean probeBean = (ProbeBean) new Gson().fromJson(data.toString(), ProbeBean.class);
            // Only a parsed probe with status exactly 1 counts as active; a null probe or any
            // other status schedules nothing.
            boolean active = false;
            if (probeBean != null) {
                if (probeBean.getStatus() == 1) {
                    active = true;
                }
            }
            if (active) {
                // The period is frequency times 1000 ms, so frequency 5 runs every 5000 ms. A
                // frequency of 0 or less makes Timer.schedule throw, and the catch below handles
                // it.
                PingClient.pingTask = new PingTask(probeBean, this.$deviceId, this.$context);
                ((Timer) PingClient.timer.getValue()).schedule(PingClient.pingTask, 0L, 1000L * probeBean.getItems().get(0).getFrequency());
            }
        } catch (Exception e) {
            PingClient.shared.log("ping start method exception");
        }
        return Unit.INSTANCE;
    }
}
