/*
 * Mutable, Serializable record of one order that Gson fills from snake_case JSON keys through
 * @SerializedName, with a plain getter and setter for each field. Every field is a boxed or
 * reference type with no initializer, so a key missing from the JSON leaves its getter returning
 * null, and callers must check before unboxing. The timestamp fields stay as raw strings, and
 * nothing here parses or validates them.
 */
package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class OrderRecord implements Serializable {
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("detail")
    private Detail detail;
    @SerializedName("discount")
    private Integer discount;
    @SerializedName("expired_at")
    private String expiredAt;
    @SerializedName("id")
    private Integer id;
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("origin_coin")
    private Integer originCoin;
    @SerializedName("pay_status")
    private Integer payStatus;
    @SerializedName("pay_time")
    private String payTime;
    @SerializedName("real_coin")
    private Double realCoin;
    @SerializedName("remark")
    private String remark;
    @SerializedName("status")
    private Integer status;
    @SerializedName("type")
    private Integer type;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private Integer userId;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final Detail getDetail() {
        return this.detail;
    }

    public final Integer getDiscount() {
        return this.discount;
    }

    public final String getExpiredAt() {
        return this.expiredAt;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final Integer getOriginCoin() {
        return this.originCoin;
    }

    public final Integer getPayStatus() {
        return this.payStatus;
    }

    public final String getPayTime() {
        return this.payTime;
    }

    public final Double getRealCoin() {
        return this.realCoin;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Integer getType() {
        return this.type;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    /**
     * Setters here do no null checks, unlike the Kotlin-checked setters of Interest, Organization
     * and similar classes in this package.
     */
    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDetail(Detail detail) {
        this.detail = detail;
    }

    public final void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public final void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public final void setOriginCoin(Integer originCoin) {
        this.originCoin = originCoin;
    }

    public final void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public final void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public final void setRealCoin(Double realCoin) {
        this.realCoin = realCoin;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }
}
