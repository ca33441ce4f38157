/*
 * Mutable, Serializable record of one recharge that Gson fills from snake_case JSON keys, with
 * every field a reference or boxed type so that absent keys read back as null. It holds the nested
 * pay_package object alongside flat pay_package_id and pay_package_name values, plus a card_type
 * object, and nothing here checks that the nested and flat values agree. cardType and payPackage
 * have getters but no setters, so only Gson's direct field writes fill them.
 */
package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class RechargeRecord implements Serializable {
    @SerializedName("card_type")
    private CardType cardType;
    /**
     * Named createAt, with getCreateAt and setCreateAt, although the JSON key is created_at; only
     * the annotation binds them.
     */
    @SerializedName("created_at")
    private String createAt;
    @SerializedName("id")
    private Integer id;
    @SerializedName("order_id")
    private Integer orderId;
    /**
     * Kept apart from trade_no further down; both are stored exactly as received, with no link
     * enforced between them.
     */
    @SerializedName("out_trade_no")
    private String outTradeNo;
    @SerializedName("pay_package")
    private PayPackage payPackage;
    @SerializedName("pay_package_id")
    private Integer payPackageId;
    @SerializedName("pay_package_name")
    private String payPackageName;
    /**
     * Boxed Integer like the other codes and counts; unboxing one whose key was absent throws
     * NullPointerException.
     */
    @SerializedName("pay_status")
    private Integer payStatus;
    /**
     * Raw timestamp text; this class neither parses it nor orders it against created_at.
     */
    @SerializedName("pay_time_at")
    private String payTimeAt;
    @SerializedName("pay_type")
    private Integer payType;
    /**
     * A Number rather than a fixed wrapper, so its concrete class follows Gson's configuration;
     * use doubleValue or intValue instead of a cast.
     */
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

    /**
     * No setter exists for this field or for payPackage.
     */
    public final CardType getCardType() {
        return this.cardType;
    }

    public final String getCreateAt() {
        return this.createAt;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getOrderId() {
        return this.orderId;
    }

    public final String getOutTradeNo() {
        return this.outTradeNo;
    }

    public final PayPackage getPayPackage() {
        return this.payPackage;
    }

    public final Integer getPayPackageId() {
        return this.payPackageId;
    }

    public final String getPayPackageName() {
        return this.payPackageName;
    }

    public final Integer getPayStatus() {
        return this.payStatus;
    }

    public final String getPayTimeAt() {
        return this.payTimeAt;
    }

    public final Integer getPayType() {
        return this.payType;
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

    /**
     * Setters start here, skip cardType and payPackage, and accept null for every field.
     */
    public final void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public final void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public final void setPayPackageId(Integer payPackageId) {
        this.payPackageId = payPackageId;
    }

    public final void setPayPackageName(String payPackageName) {
        this.payPackageName = payPackageName;
    }

    public final void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public final void setPayTimeAt(String payTimeAt) {
        this.payTimeAt = payTimeAt;
    }

    public final void setPayType(Integer payType) {
        this.payType = payType;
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
}
