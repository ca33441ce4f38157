/*
 * Shows the welfare center web page in a WebView. onCreate wires the title bar and registers with
 * EventBus. It then builds a query string from the login token, app version, org id, channel,
 * fixed OS and app type values, device id, locale and login state, and loads it. When a
 * UserEventLogin arrives, the activity closes and reopens itself, so the page loads again with the
 * new token. onDestroy undoes the EventBus registration.
 */
package com.ky.easyback.ui.welfare;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ky.easyback.MyApplication;
import com.ky.easyback.R;
import com.ky.easyback.base.BaseWebActivity;
import com.ky.easyback.model.User;
import com.ky.easyback.model.UserEventLogin;
import com.ky.easyback.ui.login.LoginActivity;
import com.ky.easyback.widget.TitleBar;

import app.config.AppConfig;
import app.util2.DeviceManager;
import app.util.StringHelper;
import app.common.AppUtils;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 福利中心
 *
 */
public final class WelfareCenterActivity extends BaseWebActivity {

    /**
     * The base page address. The query string is appended in onCreate.
     */
    public final String url = "https://" + "app-host.example/views/benefit/index";

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare_center;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((TitleBar) _$_findCachedViewById(R.id.title_bar)).setOnRightTextClickListener(() -> {
            // An empty token is treated as logged out, so the right title text leads to login
            // instead of the detail page.
            if (User.Companion.getLoginToken().isEmpty()) {
                openActivity(LoginActivity.class);
            } else {
                //去用户的福利查看详情
                openActivity(WelfareDetailedActivity.class);
            }
            return Unit.INSTANCE;
        });

        // This must pair with the unregister call in onDestroy. Without registration, onUserLogin
        // never fires.
        EventBus.getDefault().register(this);

        ((TitleBar) _$_findCachedViewById(R.id.title_bar)).setOnBackClickListener(() -> {
            // Back walks the page's own history first and closes the screen only when no earlier
            // page remains.
            if (((WebView) _$_findCachedViewById(R.id.web_view)).canGoBack()) {
                ((WebView) _$_findCachedViewById(R.id.web_view)).goBack();
            } else {
                finish();
            }
            return Unit.INSTANCE;
        });
        WebView wv = (WebView) _$_findCachedViewById(R.id.web_view);
        // If the layout has no web_view, nothing is set up or loaded.
        if (wv != null) {
            initWebView(wv);
            wv.setWebChromeClient(new WelfareCenterChromeClient());
            // The token is read once. It fills both the tk parameter and the logined flag.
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
            // os_type and app-type are sent as fixed constants.
            String osType = "1";
            sb.append(osType);
            sb.append("&imei=");
            String imei = DeviceManager.INSTANCE.getOaidBlocking();
            // A null id becomes an empty string. Otherwise StringBuilder would append the text
            // "null", giving "imei=null" instead of "imei=".
            if (imei == null) {
                imei = "";
            }
            sb.append(imei);
            sb.append("&app-type=");
            String appType = "12";
            sb.append(appType);

            // Only the language code of the returned Locale is used.
            String language = ((Locale)StringHelper.invokeChecked(null, null, 1, null,
                    "runBlocking{\n        ret…e.ENGLISH\n        }\n    }")).getLanguage();

            // Only "zh" maps to zh_CN. Any other language code, such as "fr", gives locale=en.
            sb.append("&locale=").append(StringHelper.isSameLanguage("zh", language) ?"zh_CN":"en");
            // For example, an empty token gives logined=notlogined.
            sb.append("&logined=").append(token.length() == 0 ? "notlogined" : "logined");
            wv.loadUrl(sb.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This runs on the main thread. Calling finish and then reopening the activity reruns
     * onCreate, so the URL is rebuilt with the new token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUserLogin(UserEventLogin event) {
        finish();
        openActivity(WelfareCenterActivity.class);
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * A view found once is returned from the map afterwards. Null results are not cached.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = (View)viewCache.get(id);
        if (view == null) {
            view = findViewById(id);

            if (view != null) {
                viewCache.put(id, view);
                return view;
            } else {
                view = null;
                return view;
            }
        } else {
            return view;
        }
    }
}
