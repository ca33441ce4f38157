/*
 * Starts a PayPal Checkout for an existing order id and tracks it with a repeating timer task. The
 * constructor fixes one CheckoutConfig. pay applies that config, starts checkout with the order id
 * from PayPalInfo, routes cancel and error to the callback, and then schedules an OrderPollTask on
 * a lazily made Timer. The cancel and error handlers stop the current timer task before reporting.
 * callback, amount and timerTask are shared fields that each pay call overwrites.
 */
package app.pay.paypal;

import android.app.Activity;
import android.app.Application;

import app.pay.callback.PayCallback;
import app.pay.callback.PayInfo;
import app.pay.callback.PayWay;

import com.ky.easyback.MyApplication;

import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.config.Environment;
import com.paypal.checkout.config.PaymentButtonIntent;
import com.paypal.checkout.config.SettingsConfig;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 说明 : PayPal支付
 */
public final class PayPalPay implements PayWay {

    // PayPal 开发者后台的 client id: 本构建没有, 留空时 setConfig 拒绝配置, 支付以失败结束
    public static final String CLIENT_ID = "";

    public final CheckoutConfig config;
    public Number amount = 0;
    public PayCallback callback;
    public TimerTask timerTask;
    // 支付期间的定时任务
    public final Lazy<Timer> timerLazy = LazyKt.lazy(TimerFactory.instance);

    public PayPalPay() {
        // 默认配置值
        Environment environment = Environment.LIVE;
        UserAction action = UserAction.PAY_NOW;
        CurrencyCode code = CurrencyCode.USD;
        Application application = MyApplication.getInstance();
        config = new CheckoutConfig(application, CLIENT_ID, environment, code, action, PaymentButtonIntent.CAPTURE,
                new SettingsConfig(false, false), application.getPackageName() + "://paypalpay");
    }

    @Override
    public <T extends PayInfo> void pay(@NotNull Activity activity, @NotNull T info, @NotNull PayCallback callBack) {
        PayPalInfo payInfo = (PayPalInfo) info;
        this.callback = callBack;
        // Only the amount and callback of the latest call are kept.
        this.amount = payInfo.amount;

        try {
            PayPalCheckout.setConfig(config);
        } catch (IllegalArgumentException e) {
            // 配置被拒绝 (如 client id 为空), 支付未启动
            PayPalResult result = new PayPalResult();
            result.setMessage(String.valueOf(e.getMessage()));
            // -1 is the only code this class sets, for rejection, error and cancel alike, so only
            // the message tells them apart.
            result.code = -1;
            callBack.onFailure(result);
            return;
        }
        // The two null arguments pass no handler for those slots, so only order creation, cancel
        // and error are wired here.
        PayPalCheckout.start(CreateOrder.Companion.invoke(new PayPalCreateOrder(info)), null, null,
                OnCancel.Companion.invoke(new PayPalCancelHandler(callBack)),
                OnError.Companion.invoke(new PayPalErrorHandler(callBack)));
        // 启动操作
        TimerTask oldTask = timerTask;
        // Any earlier task is cancelled first, so repeated pay calls never leave two of these
        // tasks scheduled on the shared Timer.
        if (oldTask != null) {
            oldTask.cancel();
        }
        timerTask = new OrderPollTask(PayPalPay.this);
        // The task first runs after 2000 ms and then every 2000 ms on the Timer's single
        // background thread until it is cancelled.
        timerLazy.getValue().schedule(timerTask, 2000L, 2000L);
    }

    private final class PayPalErrorHandler extends Lambda<Unit> implements Function1<ErrorInfo, Unit> {

        private final PayCallback callBack;

        PayPalErrorHandler(PayCallback callBack) {
            super(1);
            this.callBack = callBack;
        }

        @Override
        public Unit invoke(ErrorInfo errorInfo) {
            // The handler reads the outer timerTask when it fires, so it cancels whichever task is
            // current then, which may belong to a later pay call.
            TimerTask task = timerTask;
            if (task != null) {
                task.cancel();
            }
            PayPalResult result = new PayPalResult();
            result.setMessage(errorInfo.getReason());
            result.code = -1;
            callBack.onFailure(result);
            return Unit.INSTANCE;
        }
    }

    private final class PayPalCancelHandler extends Lambda<Unit> implements Function0<Unit> {

        private final PayCallback callBack;

        PayPalCancelHandler(PayCallback callBack) {
            super(0);
            this.callBack = callBack;
        }

        @Override
        public Unit invoke() {
            TimerTask task = timerTask;
            if (task != null) {
                task.cancel();
            }
            PayPalResult result = new PayPalResult();
            result.setMessage("cancel");
            result.code = -1;
            callBack.onCancel(result);
            return Unit.INSTANCE;
        }
    }

    private final class PayPalCreateOrder extends Lambda<Unit> implements Function1<CreateOrderActions, Unit> {

        private final PayInfo info;

        public PayPalCreateOrder(PayInfo info) {
            super(1);
            this.info = info;
        }

        @Override
        public Unit invoke(CreateOrderActions createOrderActions) {
            // Only the existing order id is set; no amount or items are sent from here.
            createOrderActions.set(((PayPalInfo) info).orderId);
            return Unit.INSTANCE;
        }
    }

    /**
     * Supplies the Timer for timerLazy, so no Timer thread starts until the first pay call reaches
     * schedule.
     */
    private final static class TimerFactory extends Lambda<Timer> implements Function0<Timer> {
        public static final PayPalPay.TimerFactory instance = new PayPalPay.TimerFactory();

        TimerFactory() {
            super(0);
        }

        @Override
        public Timer invoke() {
            return new Timer();
        }
    }
}
