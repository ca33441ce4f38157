/*
 * Receives the WeChat SDK's pay result when this activity is started or handed a new intent, and
 * passes it to the callback held by the shared WeChatPay instance. onCreate and onNewIntent each
 * make sure WeChatPay.instance exists, built with the subclass's app id, then give the intent to
 * its api, which calls back into onReq or onResp on this activity. onResp turns a pay response
 * into a WeChatPayResult, picks the callback method from its error code, and then closes the
 * activity.
 */
package com.ky.easyback.pay.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.pay.callback.PayCallback;
import app.pay.wechat.WeChatPay;
import app.pay.wechat.WeChatPayResult;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import kotlin.jvm.internal.Reflection;

/**
 * @description: 微信支付，结果回调页面父类
 */
public abstract class WXPayEntryBaseActivity extends Activity implements IWXAPIEventHandler
{
    /**
     * Supplied by each subclass and read on every entry point, but used only while
     * WeChatPay.instance is still null, so a different id later does not replace an existing
     * instance.
     */
    public abstract String getWxAppId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String wxAppId = getWxAppId();
        // lazily creates the shared WeChatPay instance
        if (WeChatPay.instance == null) {
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner one stops two threads from both constructing it. The lock is the Kotlin
            // class object for WeChatPay, so it is shared with any other code that synchronizes on
            // that object.
            synchronized (Reflection.getOrCreateKotlinClass(WeChatPay.class)) {
                if (WeChatPay.instance == null) {
                    WeChatPay.instance = new WeChatPay(this, wxAppId);
                }
            }
        }
        WeChatPay weChatPay = WeChatPay.instance;
        weChatPay.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent; the handling below uses
        // the passed intent directly.
        setIntent(intent);
        String wxAppId = getWxAppId();
        if (WeChatPay.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(WeChatPay.class)) {
                if (WeChatPay.instance == null) {
                    WeChatPay.instance = new WeChatPay(this, wxAppId);
                }
            }
        }
        WeChatPay weChatPay = WeChatPay.instance;
        weChatPay.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are handled, and finish is called only inside this branch, so any
        // other response type leaves the activity open.
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
            String wxAppId = getWxAppId();
            if (WeChatPay.instance == null) {
                synchronized (Reflection.getOrCreateKotlinClass(WeChatPay.class)) {
                    if (WeChatPay.instance == null) {
                        WeChatPay.instance = new WeChatPay(this, wxAppId);
                    }
                }
            }
            WeChatPay weChatPay = WeChatPay.instance;
            WeChatPayResult result = new WeChatPayResult();
            result.errCode = resp.errCode;
            result.errStr = resp.errStr;
            result.openId = resp.openId;
            result.transaction = resp.transaction;
            Log.i("agotoz", "wx pay callback:'" + result + "'");
            int errCode = result.errCode;
            // Example: errCode -2 calls onCancel, -1 calls onFailure and 0 calls onSuccess. Any
            // other value, say -4, reaches no callback but still finishes the activity. A null
            // callback is skipped.
            if (errCode == -2) {
                PayCallback payCallback = weChatPay.callback;
                if (payCallback != null) {
                    payCallback.onCancel(result);
                }
            } else if (errCode == -1) {
                PayCallback payCallback = weChatPay.callback;
                if (payCallback != null) {
                    payCallback.onFailure(result);
                }
            } else if (errCode == 0) {
                PayCallback payCallback = weChatPay.callback;
                if (payCallback != null) {
                    payCallback.onSuccess(result);
                }
            }
            finish();
        }
    }
}
