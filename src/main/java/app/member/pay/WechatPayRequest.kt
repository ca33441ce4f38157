/*
 * Creates a recharge order for the selected package, then builds WeChat pay parameters from the
 * response and starts the payment on the main thread with the fragment's paymentCallback.
 */
package app.member.pay

import app.net.ApiService
import app.pay.PayManager
import app.pay.wechat.WeChatPayInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WechatPayRequest(private val fragment: PayOptionsFragment) {

    suspend fun request() {
        // pendingCount indexes the adapter's packages; if the adapter or list is null, a null
        // package id is sent.
        val item = fragment.cardAdapter?.packages?.get(fragment.pendingCount)
        val params = mapOf(
            "pay_type" to 0x2,
            "pay_package_id" to item?.id
        )
        val response = ApiService.getService().createRecharge(params)
        withContext(Dispatchers.Main) {
            val paymentInfo = WeChatPayInfo()
            // With no wxchatConfig in the response, no payment is started and nothing is reported.
            response.data?.wxchatConfig?.let {
                paymentInfo.appId = it.appid.toString()
                paymentInfo.nonceStr = it.noncestr.toString()
                paymentInfo.packageValue = it.packageValue.toString()
                paymentInfo.partnerId = it.partnerid.toString()
                paymentInfo.prepayId = it.prepayid.toString()
                paymentInfo.sign = it.sign.toString()
                paymentInfo.timeStamp = it.timestamp.toString()
                PayManager.pay(
                    fragment.mainActivity!!,
                    PayManager.weChatPay,
                    paymentInfo,
                    fragment.paymentCallback
                )
            }
        }
    }

}
