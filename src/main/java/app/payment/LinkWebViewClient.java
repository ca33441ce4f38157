/*
 * WebView client that sends links on one fixed host to an outside app through an ACTION_VIEW
 * intent and lets the WebView load everything else. The page-finished and error callbacks only
 * call the base class.
 */
package app.payment;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LinkWebViewClient extends WebViewClient {
    public LinkWebViewClient() {
        super();
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Pattern pattern = Pattern.compile("^http[s]?:\\/\\/(.*?)([:\\/]|$)");
        Matcher matcher = pattern.matcher(url);
        // Non-http(s) URLs don't match and get an empty host, so they load in the WebView. The
        // host comparison below is case-sensitive.
        String host = matcher.find() ? matcher.group(1) : "";
        if ("download.app.example".equals(host)) {
            view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            // Returning true stops the WebView from loading this URL itself.
            return true;
        }
        return false;
    }

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }
}
