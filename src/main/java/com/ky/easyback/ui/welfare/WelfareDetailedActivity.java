/*
 * Shows the welfare detail web page, which is opened from the welfare center's title bar. onCreate
 * finds the WebView through a local view cache, applies the shared web setup, attaches a
 * WelfareDetailedChromeClient and loads a URL. That URL carries the token, version, org id,
 * channel, fixed OS and app type values, device id and locale. Unlike the center page, it sends no
 * logined flag and does not react to login events.
 */
package com.ky.easyback.ui.welfare;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ky.easyback.MyApplication;
import com.ky.easyback.R;
import com.ky.easyback.base.BaseWebActivity;
import com.ky.easyback.model.User;

import app.config.AppConfig;
import app.util2.DeviceManager;
import app.util.StringHelper;
import app.common.AppUtils;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 福利详情
 *
 */
public final class WelfareDetailedActivity extends BaseWebActivity {
    /**
     * Caches views by id. It is filled only by the lookup in onCreate.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Base address of the detail page. The query string is added in onCreate.
     */
    public final String url = "https://" + "app-host.example/views/welfare/details";

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare_detailed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This inlines the cached lookup: it checks the map first, falls back to findViewById, and
        // stores only non-null views.
        int webViewId = R.id.web_view;
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(webViewId);
        if (view == null) {
            view = findViewById(webViewId);
            if (view != null) {
                viewCache.put(webViewId, view);
            }
        }
        WebView wv = (WebView) view;
        // A null view means no WebView exists, so nothing is loaded.
        if (wv != null) {
            initWebView(wv);
            wv.setWebChromeClient(new WelfareDetailedChromeClient());

            // If the token is empty, the page is still loaded, with an empty tk value.
            String token = User.Companion.getLoginToken();
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            sb.append("?tk=");
            sb.append(token);
            sb.append("&version=");
            String version = AppUtils.getVersionName(MyApplication.getAppContext());
            sb.append(version);
            sb.append("&org_id=");
            String orgId = User.Companion.getOrgId();
            sb.append(orgId);
            sb.append("&channel=");
            String channel = AppConfig.channelName;
            sb.append(channel);
            sb.append("&os_type=");
            String osType = "1";
            sb.append(osType);
            sb.append("&imei=");
            String imei = DeviceManager.INSTANCE.getOaidBlocking();
            // Null becomes empty, so the URL ends up with "imei=" rather than "imei=null".
            if (imei == null) {
                imei = "";
            }

            sb.append(imei);
            sb.append("&app-type=");
            String appType = "12";
            sb.append(appType);
            sb.append("&locale=");

            String language = ((Locale)StringHelper.invokeChecked(null, null, 1, null,
                    "runBlocking{\n        ret…e.ENGLISH\n        }\n    }")).getLanguage();

            // Only "zh" selects zh_CN. Every other language code falls back to en.
            sb.append(StringHelper.isSameLanguage("zh", language) ?"zh_CN":"en");
            wv.loadUrl(sb.toString());
        }
    }
}
