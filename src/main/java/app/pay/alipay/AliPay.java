/*
 * Runs an Alipay payment in a coroutine and turns its result into PayCallback calls on the
 * handler's thread. pay stores the callback in a shared field and launches AliPayJob. The job
 * blocks in PayTask.payV2 and posts the result map as message 1. AlipayHandler then maps
 * resultStatus to onSuccess, onCancel or onFailure. Only one callback is held at a time, so a
 * second pay before the first result arrives sends the first result to the second callback.
 */
package app.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import app.pay.callback.PayCallback;
import app.pay.callback.PayInfo;
import app.pay.callback.PayWay;

import com.alipay.sdk.app.PayTask;

import app.common.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 说明 : 支付宝支付
 */
public final class AliPay implements PayWay {

    public Handler handler;
    public PayCallback callback;

    public AliPay() {
        // Handler(Callback) binds to the Looper of the constructing thread and throws if that
        // thread has none; the callback holds this AliPay only through a weak reference.
        handler = new Handler(new AlipayHandler(this));
    }

    /**
     * info 是参数类型
     */
    @Override
    public <T extends PayInfo> void pay(@NotNull Activity activity, @NotNull T info, @NotNull PayCallback callBack) {
        this.callback = callBack;

        // 开启协程调起支付
        AppUtils.launch(new AliPayJob(info, activity, this, null));
    }

    // 协程体: 调起支付宝支付, 结果通过 handler 回传
    private static final class AliPayJob extends SuspendLambda implements Function1<Object, Object> {

        private final PayInfo info;
        private final Activity activity;
        private final AliPay aliPay;

        AliPayJob(PayInfo info, Activity activity, AliPay aliPay, Continuation completion) {
            super(1, completion);
            this.info = info;
            this.activity = activity;
            this.aliPay = aliPay;
        }

        @Override
        public Object invoke(Object completion) {
            // A fresh job is built with the given completion and its body runs at once with Unit
            // as the resumed value; the body never suspends, so the whole payment runs inside this
            // call.
            AliPayJob job = new AliPayJob(info, activity, aliPay, (Continuation) completion);
            job.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            AliPayInfo payInfo = (AliPayInfo) info;
            // payV2 blocks until the Alipay flow ends and returns the raw result map, which
            // crosses to the handler's thread as a message instead of reaching the callback here.
            Map<String, String> payResult = new PayTask(activity).payV2(payInfo.orderInfo, true);
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = payResult;
            aliPay.handler.sendMessage(msg);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Continuation completion) {
            return new AliPayJob(info, activity, aliPay, completion);
        }
    }

    private static class AlipayHandler implements Handler.Callback {

        private WeakReference<AliPay> aliPayWeakReference;

        public AlipayHandler(AliPay aliPay) {
            aliPayWeakReference = new WeakReference<>(aliPay);
        }


        @Override
        public boolean handleMessage(Message msg) {
            PayCallback callback = aliPayWeakReference.get().callback;

            if (msg == null) {
                // 回调方法不允许为空
                return false;
            }
            // Message 8888 is consumed without any callback.
            if (msg.what == 8888) {
                return true;
            }

            AliPayResult result = new AliPayResult(((HashMap<String, String>) msg.obj));

            switch (msg.what) {
                case 1:
                    String resultStatus = result.resultStatus;

                    // Status strings are grouped as follows: 9000 succeeds, 6001 and 6002 cancel,
                    // and 6004, 8000, 4000 and 5000 fail. Any other value, including an empty
                    // status from a map without that key, produces no callback at all.
                    switch (resultStatus) {
                        case "9000":
//                            支付成功：
                            callback.onSuccess(result);
                            break;
                        case "6002":
                        case "6001":
//                            其他：
                            callback.onCancel(result);
                            break;
                        case "6004":
                        case "8000":
                        case "4000":
                        case "5000":
//                           系统原因支付失败：
                            callback.onFailure(result);
                            break;
                        default:
                            break;

                    }
            }
            return true;
        }
    }
}
