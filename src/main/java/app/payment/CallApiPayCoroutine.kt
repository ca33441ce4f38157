/*
 * Creates a recharge order on the backend for the requested package and passes the returned
 * signing data to PayManager, which starts the payment and reports the result through callback.
 * The "type" value from the bridge params picks the channel: "2" builds WeChat pay info field by
 * field, and "1" passes one Alipay order string. Any other type does nothing.
 */
package app.payment

import app.net.ApiService
import app.pay.PayManager
import app.pay.alipay.AliPayInfo
import app.pay.callback.PayCallback
import app.pay.wechat.WeChatPayInfo
import org.json.JSONObject

class CallApiPayCoroutine(private val params: JSONObject,
                          private val host: WebBridge,
                          private val callback: PayCallback) {
    suspend fun run() {
        // A missing "type" key matches neither branch, so no order is created and callback is
        // never called.
        when (params.optString("type")) {
            //微信支付
            "2" -> {
                val service = ApiService.getService()
                val param = mapOf("pay_type" to 2, "pay_package_id" to params.optString("pay_package_id"))
                val data = service.createRecharge(param)
                val wechatPayInfo = WeChatPayInfo()
                // If the response has no data or no wxchatConfig, the block is skipped and the
                // WeChat payment never starts.
                data.data?.wxchatConfig?.let {
                    wechatPayInfo.appId = it.appid.toString()
                    wechatPayInfo.nonceStr = it.noncestr.toString()
                    wechatPayInfo.packageValue = it.packageValue.toString()
                    wechatPayInfo.partnerId = it.partnerid.toString()
                    wechatPayInfo.prepayId = it.prepayid.toString()
                    wechatPayInfo.sign = it.sign.toString()
                    wechatPayInfo.timeStamp = it.timestamp.toString()
                    PayManager.pay(host.activity, PayManager.weChatPay, wechatPayInfo, callback)
                }
            }
            "1" -> {
                val service = ApiService.getService()
                val param = mapOf("pay_type" to 1, "pay_package_id" to params.optString("pay_package_id"))
                val data = service.createRecharge(param)
                val info = AliPayInfo()
                // The !! throws if data, aliConfig or order_str is null, so PayManager.pay is not
                // reached.
                info.orderInfo = data.data?.aliConfig?.order_str!!
                PayManager.pay(host.activity, PayManager.aliPay, info, callback)
            }
        }
    }
}
