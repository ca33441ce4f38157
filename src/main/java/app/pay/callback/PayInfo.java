package app.pay.callback;

/**
 * 支付参数信息  每种支付方式的参数都需要实现此接口
 */
public interface PayInfo {
}
