/*
 * WebChromeClient for the welfare center page. onReceivedTitle only defers to the default
 * behavior.
 */
package com.ky.easyback.ui.welfare;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 福利中心
 *
 */
public final class WelfareCenterChromeClient extends WebChromeClient {
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
