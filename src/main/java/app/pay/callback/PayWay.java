package app.pay.callback;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

/**
 * 支付方式  每个支付方式都必须单独抽象出来
 */
public interface PayWay {

    <T extends PayInfo> void pay(@NotNull Activity activity, @NotNull T info, @NotNull PayCallback callBack);
}
