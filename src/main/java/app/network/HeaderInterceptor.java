/*
 * OkHttp interceptor that rebuilds each outgoing request with a fixed set of app headers before
 * passing it on. It takes the WebView default user agent, or the http.agent system property if
 * that call throws, escapes it to printable ASCII, and adds authorization, device id, version,
 * channel and locale headers. The single shared INSTANCE has no fields, so it carries nothing
 * between requests.
 */
package app.network;

import android.webkit.WebSettings;

import com.ky.easyback.MyApplication;
import com.ky.easyback.model.User;

import app.common.AppUtils;

import app.config.AppConfig;
import app.util.StringHelper;
import app.util2.DeviceManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        String ua;
        Request.Builder request = chain.request().newBuilder();
        // Only User-Agent is removed before headers are added. The others use addHeader, so a
        // value the request already carries, such as Content-Type, stays alongside the new one.
        request.removeHeader("User-Agent");

        try {
            ua = WebSettings.getDefaultUserAgent(MyApplication.getAppContext());
        } catch (Exception e) {
            ua = System.getProperty("http.agent");
        }

        // Printable ASCII is kept, everything else is written as a \\uXXXX escape
        StringBuffer sb = new StringBuffer();
        int i = 0;

        for(int length = ua.length(); i < length; ++i) {
            char c = ua.charAt(i);
            if (c > 31 && c < 127) {
                sb.append(c);
            } else {
                String str = String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(c)}, 1));
                sb.append(str);
            }
        }

        String s = sb.toString();
        request.addHeader("User-Agent", s);
        // The token is read on every request, so a new login takes effect from the next call
        // without rebuilding the client.
        request.addHeader("Authorization", "Bearer " + User.Companion.getLoginToken());
        request.addHeader("os-type", "1");
        request.addHeader("org-id", "11");
        request.addHeader("version", AppUtils.getVersionName(MyApplication.getAppContext()));
        request.addHeader("channel", AppConfig.channelName);
        String oaid = DeviceManager.INSTANCE.getOaidBlocking();
        // addHeader rejects null values, so a missing id is sent as an empty header.
        if (oaid == null) {
            oaid = "";
        }

        request.addHeader("imei", oaid);
        request.addHeader("Content-Type", "application/json");
        // The returned object is cast to Locale, and only its language code is used below.
        Locale l = (Locale)StringHelper.invokeChecked(null, null, 1, null, "runBlocking{\n        ret\u2026e.ENGLISH\n        }\n    }");
        String lang = l.getLanguage();
        String localeHeader;
        // If isSameLanguage matches "zh", the header is zh_CN; every other result sends en.
        if (StringHelper.isSameLanguage("zh", lang)) {
            localeHeader = "zh_CN";
        } else {
            localeHeader = "en";
        }

        request.addHeader("locale", localeHeader);
        request.addHeader("app-type", "12");
        // proceed hands the rebuilt request to the next interceptor in the client's chain.
        return chain.proceed(request.build());
    }
}
