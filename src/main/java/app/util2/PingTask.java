/*
 * Runs one probe round against the first target of a probe configuration and reports it. Type 1
 * runs the system ping and parses loss and average round-trip time from its summary; types 2 and 3
 * call Cymetix.probe with tcp or udp. Each branch leaves a "<loss>_<rtt>" string. That string is
 * broadcast to the app's own package action and posted as a one-element JSON list to the probe's
 * upload URL.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;

import com.ky.easyback.model.ProbeBean;
import com.ky.easyback.model.ProbeResult;
import com.ky.easyback.model.TargetBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.google.gson.Gson;
import cymetix.Cymetix;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class PingTask extends TimerTask {
    public final Context $context;
    public final String $deviceId;
    public final ProbeBean $probe;

    public PingTask(ProbeBean probeBean, String deviceId, Context context) {
        this.$probe = probeBean;
        this.$deviceId = deviceId;
        this.$context = context;
    }

    @Override
    public void run() {
        String destination;
        String result = "";
        // Only the first item is ever probed; an empty item list makes get(0) throw out of run.
        TargetBean targetBean = this.$probe.getItems().get(0);
        // Whole seconds, taken before probing, so the timestamp marks the start of the round.
        long currentTime = System.currentTimeMillis() / 1000;
        // Splitting on ':' gives host and port for tcp and udp. A destination with no colon leaves
        // result empty, so nothing is broadcast or uploaded.
        List destinationParts = StringsKt.split((CharSequence) targetBean.getDestination(), new String[]{":"}, false, 0);
        int type = targetBean.getType();
        // Any type other than 1, 2 or 3 also leaves result empty and skips reporting.
        if (type != 1) {
            if (type == 2) {
                if (destinationParts.size() > 1) {
                    String host = (String) destinationParts.get(0);
                    String port = (String) destinationParts.get(1);
                    String probeResult = Cymetix.probe(host, Integer.parseInt(port), targetBean.getPackages(), targetBean.getInterval(), "tcp");
                    result = probeResult;
                }
            } else if (type == 3 && destinationParts.size() > 1) {
                String host = (String) destinationParts.get(0);
                String port = (String) destinationParts.get(1);
                String probeResult = Cymetix.probe(host, Integer.parseInt(port), targetBean.getPackages(), targetBean.getInterval(), "udp");
                result = probeResult;
            }
        } else {
            String rawDestination = targetBean.getDestination();
            int packages = targetBean.getPackages();
            // Divided by 1000 for ping's -i, which takes seconds. The fraction is kept, so 1500
            // becomes 1.5 and 500 becomes 0.5.
            double interval = targetBean.getInterval() / 1000.0;
            int frequency = targetBean.getFrequency();
            // URLs are reduced to their host for ping; a malformed URL gives null, which
            // String.valueOf below turns into the text "null".
            if (rawDestination.contains("http://") || rawDestination.contains("https://")) {
                try {
                    destination = URI.create(rawDestination).getHost();
                } catch (Exception e) {
                    e.printStackTrace();
                    destination = null;
                }
            } else {
                destination = rawDestination;
            }
            String pingHost = String.valueOf(destination);
            // -w is a deadline in seconds taken from frequency, the same number ProbeStarter uses
            // as the timer period in seconds, so one ping run is bounded by one period.
            String[] command = {"/system/bin/ping", "-c", String.valueOf(packages), "-w", String.valueOf(frequency), "-i", String.valueOf(interval), pingHost};
            Process process = null;
            String output;
            try {
                // ping would read a host starting with '-' as an option, so it is rejected here
                // and ends like a read failure, as "110_0".
                if (pingHost.startsWith("-")) {
                    throw new IOException("invalid ping destination: " + pingHost);
                }
                process = Runtime.getRuntime().exec(command);
                InputStream inputStream = process.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder lines = new StringBuilder();
                // Reads standard output until end of stream, which comes when ping exits; standard
                // error is not read.
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    lines.append(readLine);
                    lines.append("\n");
                }
                bufferedReader.close();
                inputStream.close();
                output = lines.toString();
            } catch (IOException e) {
                e.printStackTrace();
                output = null;
            } finally {
                // Destroyed on every path so the child process does not outlive the round.
                if (process != null) {
                    process.destroy();
                }
            }
            String trimmed = output == null ? null : output.trim();
            System.out.println(trimmed);
            if (trimmed != null) {
                try {
                    // Result format is "<loss percent>_<average rtt>"
                    String[] lossParts = trimmed.substring(0, trimmed.indexOf("packet loss")).split(",");
                    int loss = Math.round(Float.parseFloat(lossParts[lossParts.length - 1].replace("%", "").trim()));
                    // Skipping 19 characters passes "min/avg/max/mdev = ", and the last two
                    // characters ("ms") are dropped. So "10.1/12.6/15.0/1.9 ms" yields four parts,
                    // the average 12.6 rounds to 13, and the result is "0_13". With fewer than
                    // four parts, rtt is reported as 0.
                    String[] rttParts = trimmed.substring(trimmed.indexOf("min/avg/max/mdev") + 19, trimmed.length() - 2).split("/");
                    result = loss + "_" + (rttParts.length > 3 ? Math.round(Float.parseFloat(rttParts[1])) : 0);
                } catch (Exception e) {
                    System.out.println("ping error");
                    // Any parse exception falls back to the same string used when there is no
                    // output at all.
                    result = "110_0";
                }
            } else {
                result = "110_0";
            }
        }
        ArrayList results = new ArrayList();
        PingClient.shared.log(Intrinsics.stringPlus("ping result:", result));
        // An empty result splits to a single element and fails the size check, which skips
        // reporting.
        List resultParts = StringsKt.split((CharSequence) result, new String[]{"_"}, false, 0);
        if (resultParts.size() > 1) {
            // The deviceId passed in and the probe's own device_id are both sent, as separate
            // fields.
            int deviceIdValue = Integer.parseInt(this.$deviceId);
            int loss = Integer.parseInt((String) resultParts.get(0));
            int rtt = Integer.parseInt((String) resultParts.get(1));
            String targetDestination = targetBean.getDestination();
            int destination_type = targetBean.getDestination_type();
            int targetType = targetBean.getType();
            int targetFrequency = targetBean.getFrequency();
            int device_id = this.$probe.getDevice_id();
            results.add(new ProbeResult(targetDestination, destination_type, targetType, targetFrequency, currentTime, loss, rtt, deviceIdValue, device_id));
            // The action is the package name plus ".vpn_ping", and the raw result string goes in
            // the "loss_rtt" extra.
            this.$context.sendBroadcast(new Intent(Intrinsics.stringPlus(this.$context.getPackageName(), ".vpn_ping")).putExtra("loss_rtt", result));
            String upload_url = this.$probe.getUpload_url();
            PingClient pingClient = PingClient.shared;
            String response;
            try {
                // The upload runs synchronously on the timer thread. A failure is only logged, and
                // results is rebuilt on each run, so a lost upload is never resent.
                OkHttpClient okHttpClient = new OkHttpClient();
                String json = new Gson().toJson(results);
                RequestBody.Companion companion = RequestBody.Companion;
                MediaType.Companion mediaTypes = MediaType.Companion;
                Request build = pingClient.newRequestBuilder(upload_url).post(companion.create(json, mediaTypes.parse("application/json; charset=utf-8"))).build();
                pingClient.log(Intrinsics.stringPlus("send post ping data:", results));
                ResponseBody body = okHttpClient.newCall(build).execute().body();
                byte[] bytes = body == null ? null : body.bytes();
                response = bytes != null ? new String(bytes, Charsets.UTF_8) : null;
            } catch (Exception e) {
                pingClient.log(Intrinsics.stringPlus("send post exception:", e.getMessage()));
                response = null;
            }
            PingClient.shared.log(Intrinsics.stringPlus("send ping :", response));
        }
    }
}
