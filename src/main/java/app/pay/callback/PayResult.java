package app.pay.callback;

/**
 * 支付结果回调 在此接口内添加支付返回结果   需要继承此接口
 */
public interface PayResult {
}
