package app.pay.paypal;

import android.os.Handler;
import android.os.Looper;

import com.ky.easyback.model.BaseModel;
import com.ky.easyback.model.OrderPayResult;

import java.util.TimerTask;

import app.net.ApiService;
import app.pay.callback.PayCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Polls the recharge order PayPalPay started (its id is held in amount) every time the timer
 * fires, until it is paid (pay_status 1) or MAX_POLLS have passed; a cancel or error from the
 * checkout cancels this task first. The result reaches the callback on the main thread.
 */
public final class OrderPollTask extends TimerTask {
    public static final int MAX_POLLS = 150;

    public final PayPalPay payPal;
    public int polls;

    public OrderPollTask(PayPalPay payPal) {
        this.payPal = payPal;
    }

    @Override
    public void run() {
        polls++;
        int status = -1;
        try {
            BaseModel<OrderPayResult> model = (BaseModel<OrderPayResult>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ApiService.getService().getRechargeOrder(payPal.amount, (kotlin.coroutines.Continuation) continuation));
            if (model != null && model.getData() != null) status = model.getData().getPay_status();
        } catch (Exception ignored) {
        }
        if (status != 1 && polls < MAX_POLLS) return;
        cancel();
        PayCallback callback = payPal.callback;
        PayPalResult result = new PayPalResult();
        result.code = status == 1 ? 0 : -1;
        result.setMessage(status == 1 ? "success" : "timeout");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (result.code == 0) callback.onSuccess(result);
            else callback.onFailure(result);
        });
    }
}
