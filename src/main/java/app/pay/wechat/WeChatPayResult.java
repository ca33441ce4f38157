/*
 * Holds a WeChat payment response for PayCallback. The fields start at errCode 0 and empty strings
 * until a caller sets them, and toString prints all four on one line.
 */
package app.pay.wechat;

import app.pay.callback.PayResult;

import org.jetbrains.annotations.NotNull;

/**
 * 说明 : 微信支付返回信息
 */
public final class WeChatPayResult implements PayResult {

    public int errCode;// 错误码
    public String errStr = "";// 错误返回信息
    public String transaction = "";
    public String openId = "";// 用户的openid

    @NotNull
    @Override
    public String toString() {
        return new StringBuilder()
                .append("WinXinPayResult")
                .append("(errCode=")
                .append(errCode)
                .append(", errStr='")
                .append(errStr)
                .append("', transaction='")
                .append(transaction)
                .append("', openId='")
                .append(openId)
                .append("')")
                .toString();
    }
}
