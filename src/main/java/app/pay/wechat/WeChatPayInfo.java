/*
 * Mutable holder for the seven WeChat prepaid order fields that WeChatPay checks and copies into
 * its PayReq. Every field except packageValue starts empty, so pay rejects an instance until all
 * of them are set. The setters only assign, and toString lists every field on one line.
 */
package app.pay.wechat;

import app.pay.callback.PayInfo;

import org.jetbrains.annotations.NotNull;

public final class WeChatPayInfo implements PayInfo {

    public String sign = "";// 签名
    public String timeStamp = "";// 时间戳
    public String partnerId = "";// 商户号
    /**
     * This default is non-empty, so the emptiness check in WeChatPay passes without a setter call.
     */
    public String packageValue = "Sign=WXPay";// 默认值 Sign=WXPay
    public String appId = "";// 微信分配的公众账号ID
    public String nonceStr = "";// 随机字符串
    public String prepayId = "";// 微信返回的支付交易会话ID

    public final void setSign(@NotNull String sign) {
        this.sign = sign;
    }

    public final void setTimeStamp(@NotNull String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public final void setPartnerId(@NotNull String partnerid) {
        this.partnerId = partnerid;
    }

    public final void setPackageValue(@NotNull String packageValue) {
        this.packageValue = packageValue;
    }

    public final void setAppId(@NotNull String appid) {
        this.appId = appid;
    }

    public final void setNonceStr(@NotNull String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public final void setPrepayId(@NotNull String prepayId) {
        this.prepayId = prepayId;
    }

    @NotNull
    @Override
    public String toString() {

        // This text is what WeChatPay's Log.i line prints for the order, since that line
        // concatenates the info object.
        return new StringBuilder()
                .append("WinXinPayInfo")
                .append("(sign='")
                .append(sign)
                .append("', timeStamp='")
                .append(timeStamp)
                .append("', partnerid='")
                .append(partnerId)
                .append("', packageValue='")
                .append(packageValue)
                .append("', appid='")
                .append(appId)
                .append("', nonceStr='")
                .append(nonceStr)
                .append("', prepayId='")
                .append(prepayId)
                .append("', key='")
                .append("')")
                .toString();
    }

}
