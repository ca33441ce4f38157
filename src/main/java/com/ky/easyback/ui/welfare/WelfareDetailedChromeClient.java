/*
 * WebChromeClient for the welfare detail page. onReceivedTitle only defers to the default
 * behavior.
 */
package com.ky.easyback.ui.welfare;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 福利详情
 *
 */
public final class WelfareDetailedChromeClient extends WebChromeClient {
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
