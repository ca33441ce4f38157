/*
 * Mutable, Serializable result of a payment request that Gson fills from snake_case JSON keys,
 * combining ids, amounts and status codes with three nested config objects read from
 * alipay_config, paypal_config and wechat_config. No field has an initializer, so any absent key
 * leaves null. Nothing here ties pay_type to which config is filled in, so a caller must
 * null-check whichever config it reads.
 */
package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PayParams implements Serializable {
    @SerializedName("alipay_config")
    private AliPayConfig aliConfig;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private Integer id;
    @SerializedName("pay_package_id")
    private Integer payPackageId;
    @SerializedName("pay_status")
    private Integer payStatus;
    @SerializedName("pay_type")
    private Integer payType;
    @SerializedName("paypal_config")
    private PayPalConfig paypalConfig;
    @SerializedName("recharge_money")
    private Number rechargeMoney;
    @SerializedName("reward_coin")
    private Integer rewardCoin;
    @SerializedName("sum_coin")
    private Integer sumCoin;
    @SerializedName("trade_no")
    private String tradeNo;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("wechat_config")
    private WxPay wxchatConfig;

    public final AliPayConfig getAliConfig() {
        return this.aliConfig;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getPayPackageId() {
        return this.payPackageId;
    }

    public final Integer getPayStatus() {
        return this.payStatus;
    }

    /**
     * Raw integer code with no meaning defined here; it is not checked against the config fields.
     */
    public final Integer getPayType() {
        return this.payType;
    }

    public final PayPalConfig getPaypalConfig() {
        return this.paypalConfig;
    }

    public final Number getRechargeMoney() {
        return this.rechargeMoney;
    }

    public final Integer getRewardCoin() {
        return this.rewardCoin;
    }

    public final Integer getSumCoin() {
        return this.sumCoin;
    }

    public final String getTradeNo() {
        return this.tradeNo;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final WxPay getWxchatConfig() {
        return this.wxchatConfig;
    }

    /**
     * None of the setters reject null, so any field can be cleared after parsing.
     */
    public final void setAliConfig(AliPayConfig aliConfig) {
        this.aliConfig = aliConfig;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setPayPackageId(Integer payPackageId) {
        this.payPackageId = payPackageId;
    }

    public final void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public final void setPayType(Integer payType) {
        this.payType = payType;
    }

    public final void setPaypalConfig(PayPalConfig paypalConfig) {
        this.paypalConfig = paypalConfig;
    }

    public final void setRechargeMoney(Number rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public final void setRewardCoin(Integer rewardCoin) {
        this.rewardCoin = rewardCoin;
    }

    public final void setSumCoin(Integer sumCoin) {
        this.sumCoin = sumCoin;
    }

    public final void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }

    public final void setWxchatConfig(WxPay wxchatConfig) {
        this.wxchatConfig = wxchatConfig;
    }
}
