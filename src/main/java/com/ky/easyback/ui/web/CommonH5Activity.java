/*
 * Shows a web page given by the "url" extra. The url becomes a full address carrying token,
 * version, org, channel, device id, locale and login-state parameters, which is loaded into the
 * web view. Titles reported by the page update the title bar, and long clicks go to
 * WebLongClickListener with the "supportSave" flag. The activity registers with EventBus on
 * create, unregisters on destroy, and finishes itself when a login event arrives.
 */
package com.ky.easyback.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ky.easyback.MyApplication;
import com.ky.easyback.R;
import com.ky.easyback.base.BaseWebActivity;
import com.ky.easyback.model.User;
import com.ky.easyback.model.UserEventLogin;
import com.ky.easyback.widget.TitleBar;

import app.util.StringHelper;
import app.config.AppConfig;
import app.h5.picture.WebLongClickListener;
import app.util2.DeviceManager;
import app.common.AppUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CommonH5Activity extends BaseWebActivity {

  public static final int DEFAULT_INT = 0;

  public Map<Integer,View> viewCache = new LinkedHashMap<>();;

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_common_h5);
    EventBus.getDefault().register(this);
    Intent intent = getIntent();
    final String url = intent != null ? intent.getStringExtra("url") : null;
    Intent intent1 = getIntent();
    // This is null only when there is no intent; an intent without the extra yields false.
    final Boolean supportSave = intent1 != null ? Boolean.valueOf(intent1.getBooleanExtra("supportSave", false)) : null;
    String token = User.Companion.getLoginToken();
    // Relative urls get an https scheme; the query gets session and device parameters appended
    StringBuilder builder = new StringBuilder();
    builder.append(url != null && url.contains("http") ? "" : "https://");
    builder.append((Object) url);
    // The separator is "&" when the url already has a query and "?" otherwise; for example,
    // "a.com/p?x=1" continues with "&tk=".
    StringHelper.appendFour(builder, url != null && url.contains("?") ? "&" : "?", "tk=", token, "&version=");
    builder.append(AppUtils.getVersionName(MyApplication.getAppContext())).append("&org_id=")
        .append(User.Companion.getOrgId()).append("&channel=")
        .append(AppConfig.channelName).append("&os_type=1&imei=")
        .append(MyApplication.initialized ? (Object) DeviceManager.INSTANCE.getOaidBlocking() : (Object) "")
        .append("&app-type=12&locale=");
    Object locale = AppUtils.getLocale();
    // The locale parameter is "zh_CN" for Chinese and "en" for any other language; an empty token
    // gives "logined=notlogined".
    final String url2 = builder.append(StringHelper.isSameLanguage("zh", ((Locale) locale).getLanguage()) ? "zh_CN" : "en")
        .append("&logined=").append(token.length() == 0 ? "notlogined" : "logined")
        .toString();
    final WebView web_view = (WebView) _$_findCachedViewById(R.id.web_view);
    // Without a web_view in the layout, no page is loaded and no title or long-click handling is
    // set up.
    if (web_view != null) {
      initWebView(web_view);
      web_view.setWebChromeClient(new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
          super.onReceivedTitle(view, title);
          TitleBar title_bar = (TitleBar) _$_findCachedViewById(R.id.title_bar);
          title_bar.setTitle(title);
        }
      });
      web_view.loadUrl(url2);
      web_view.setOnLongClickListener(new WebLongClickListener(this,supportSave));
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * ThreadMode.MAIN delivers the event on the main thread, where finish is called.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onUserLogin(UserEventLogin event){
    finish();
  }

  /**
   * On a cache miss it falls back to findViewById; a null result is returned but never cached.
   */
  public View _$_findCachedViewById(int id) {
    Map<Integer,View> cache = viewCache;
    View view = cache.get(id);
    if (view == null) {
      view = findViewById(id);
      if (view != null) {
        cache.put(id, view);
      }
    }
    return view;
  }
}
