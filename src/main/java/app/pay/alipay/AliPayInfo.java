/*
 * Carries the order string that AliPayJob passes to PayTask.payV2; set it before calling pay.
 */
package app.pay.alipay;

import app.pay.callback.PayInfo;

import org.jetbrains.annotations.NotNull;

public final class AliPayInfo implements PayInfo {

    public String orderInfo = "";

    public final void setOrderInfo(@NotNull String info) {
        orderInfo = info;
    }
}
