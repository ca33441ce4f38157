/*
 * Supplies the WeChat app id string through getWxAppId for the inherited payment entry activity.
 */
package com.ky.easyback.wxapi;

import com.ky.easyback.pay.weixin.WXPayEntryBaseActivity;

/**
 * 微信 支付入口Activity
 */
public final class WXPayEntryActivity extends WXPayEntryBaseActivity {

    @Override
    public String getWxAppId() {
        return "YOUR_WX_APP_ID";
    }
}
