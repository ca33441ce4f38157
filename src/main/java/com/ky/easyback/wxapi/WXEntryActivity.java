package com.ky.easyback.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信的回调
 */
public final class WXEntryActivity extends WXCallbackActivity {


}
