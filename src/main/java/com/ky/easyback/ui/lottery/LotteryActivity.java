package com.ky.easyback.ui.lottery;

import android.os.Bundle;
import android.webkit.WebView;

import com.ky.easyback.R;
import com.ky.easyback.base.BaseWebActivity;

import lottery.listeners.LotteryLongClickListener;

/**
 * The lottery page, opened with its address in the "url" extra. Its script reaches WebBridge (getAward,
 * closeLottery); WebBridge.closeLottery finishes it through the activity stack.
 */
public final class LotteryActivity extends BaseWebActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare_detailed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView wv = findViewById(R.id.web_view);
        initWebView(wv);
        // A long press on the page opens no menu
        wv.setOnLongClickListener(LotteryLongClickListener.INSTANCE);
        wv.loadUrl(getIntent().getStringExtra("url"));
    }
}
