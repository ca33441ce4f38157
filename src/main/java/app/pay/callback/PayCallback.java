package app.pay.callback;

import org.jetbrains.annotations.Nullable;

public interface PayCallback {

    /**
     * 成功回调
     *
     * @param result
     */
    void onSuccess(@Nullable PayResult result);

    /**
     * 失败回调
     *
     * @param result
     */
    void onFailure(@Nullable PayResult result);

    /**
     * 取消支付
     *
     * @param result
     */
    void onCancel(@Nullable PayResult result);
}
