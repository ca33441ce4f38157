package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Read-only to callers: Gson fills approve_url, order_id and paypal_id from JSON by writing the
 * fields directly, and there are no setters, so each getter returns null when its key was absent.
 */
public final class PayPalConfig implements Serializable {
    @SerializedName("approve_url")
    private String approveUrl;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("paypal_id")
    private String paypalId;

    public final String getApproveUrl() {
        return this.approveUrl;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPaypalId() {
        return this.paypalId;
    }
}
