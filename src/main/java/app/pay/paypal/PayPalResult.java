/*
 * Result passed to the PayPal callbacks: a numeric code, which every path in PayPalPay leaves at
 * -1, and a message such as the SDK error reason or "cancel".
 */
package app.pay.paypal;

import app.pay.callback.PayResult;

import org.jetbrains.annotations.NotNull;

/**
 * 说明 : PayPal支付返回项
 */
public final class PayPalResult implements PayResult {

    public int code = -1;     // 支付结果
    public String message = "";


    public final void setMessage(@NotNull String message) {
        this.message = message;
    }


    @NotNull
    @Override
    public String toString() {
        return new StringBuilder("PayPalPayResult:code:")
                .append(code)
                .append(",msg:")
                .append(message)
                .toString();
    }
}
