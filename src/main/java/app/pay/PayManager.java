/*
 * Holds one shared instance of each payment way (Alipay, WeChat Pay, PayPal) and sends every pay
 * request to the PayWay passed in. The instances are built once, when the class is first loaded.
 * The AliPay constructor creates a Handler, so that first use must happen on a thread that has a
 * Looper.
 */
package app.pay;

import android.app.Activity;

import app.pay.alipay.AliPay;
import app.pay.callback.PayCallback;
import app.pay.callback.PayInfo;
import app.pay.callback.PayWay;
import app.pay.paypal.PayPalPay;
import app.pay.wechat.WeChatPay;

import com.ky.easyback.MyApplication;

import org.jetbrains.annotations.NotNull;

/**
 * 支付入口，在此可以全局初始化微信,支付宝等支付SDK
 * 所有支付类型都实现 PayWay 接口即可
 */
public final class PayManager {

    public static final PayManager EMPTY = null;

    public static final AliPay aliPay = new AliPay();
    public static final WeChatPay weChatPay;
    public static final PayPalPay payPal;

    static {
        MyApplication application = MyApplication.getInstance();
        // 微信支付单例, 双重检查加锁创建
        if (WeChatPay.instance == null) {
            synchronized (WeChatPay.class) {
                if (WeChatPay.instance == null) {
                    WeChatPay.instance = new WeChatPay(application, "YOUR_WX_APP_ID");
                }
            }
        }
        // The field reads the volatile WeChatPay.instance, so a WeChatPay created earlier
        // elsewhere is reused rather than replaced.
        weChatPay = WeChatPay.instance;
        payPal = new PayPalPay();
    }

    private PayManager() {
    }

    /**
     * 发起支付
     *
     * @param activity
     * @param way      支付方式
     * @param info     不同支付需要的对应参数信息
     * @param callback 回调接口
     */
    public static <T extends PayInfo> void pay(@NotNull Activity activity, @NotNull PayWay way, @NotNull T info, @NotNull PayCallback callback) {
        // The Activity, info and callback go unchanged to the chosen way, and the info must be the
        // concrete type that way casts to.
        way.pay(activity, info, callback);
    }
}
