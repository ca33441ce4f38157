/*
 * Activity base for pages hosting a WebView handed to initWebView. That method enables JavaScript
 * and DOM storage, turns off caching, exposes a WebBridge to page scripts as "android" and sets a
 * LinkWebViewClient. The back key steps through the WebView's history before default handling, and
 * onDestroy detaches and destroys the view. Both depend on the webView field, which stays null
 * until initWebView runs.
 */
package com.ky.easyback.base;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.payment.LinkWebViewClient;
import app.payment.WebBridge;

/**
 * @desc WebView类
 */
public class BaseWebActivity extends BaseActivity {

    /**
     * Set only by initWebView; null checks in onDestroy and onKeyDown cover activities that never
     * call it.
     */
    public WebView webView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The view is removed from its parent before destroy so the hierarchy no longer holds
            // it.
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public final void initWebView(WebView mWebView) {
        this.webView = mWebView;
        WebSettings mWebSettings = mWebView.getSettings();
        if (mWebSettings != null) {
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // LOAD_NO_CACHE makes every page load go to the network.
            mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebSettings.setSupportZoom(true);
            mWebSettings.setTextZoom(100);
            mWebSettings.setBuiltInZoomControls(false);
            mWebSettings.setDisplayZoomControls(false);
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setDisplayZoomControls(true);
            mWebSettings.setDefaultFontSize(10);
            mWebSettings.setDomStorageEnabled(true);
        }

        if (webView != null) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            BaseWebActivity activity = BaseWebActivity.this;

            // Page scripts reach the WebBridge through window.android; the bridge gets this
            // activity and the WebView.
            webView.addJavascriptInterface(new WebBridge(activity, webView), "android");
            webView.setWebViewClient(new LinkWebViewClient());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, back goes to the previous page and the key is consumed.
        // Otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            if (webView != null) webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
