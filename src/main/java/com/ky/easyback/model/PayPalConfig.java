package com.ky.easyback.model;

import g.f.c.d0.b;

import java.io.Serializable;

/**
 * No setters exist; fields start null and plain Java callers cannot assign them.
 */
public final class PayPalConfig implements Serializable {
    @b("approve_url")
    private String approveUrl;
    @b("order_id")
    private String orderId;
    @b("paypal_id")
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
