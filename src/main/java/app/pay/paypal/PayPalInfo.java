/*
 * Holds the PayPal order id, which the create-order step hands to checkout, and the amount, which
 * PayPalPay copies; toString shows only the id.
 */
package app.pay.paypal;

import app.pay.callback.PayInfo;

import org.jetbrains.annotations.NotNull;

public final class PayPalInfo implements PayInfo {

    public String orderId = "";
    public Number amount = 0;

    @NotNull
    @Override
    public String toString() {
        return "paypal info : orderId:" + orderId;
    }
}
