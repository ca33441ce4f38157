/*
 * Creates a recharge with pay_type 2 and copies the returned WeChat config into WeChatPayInfo on
 * the main thread for PayManager.weChatPay.
 */
package app.member.pay

import app.net.ApiService
import app.pay.PayManager
import app.pay.wechat.WeChatPayInfo
import com.ky.easyback.ui.member.MemberActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun requestWxPay(activity: MemberActivity) {
    // If cardAdapter or packages is null, id is null and the request still goes out with a null
    // pay_package_id.
    val id = activity.cardAdapter?.packages?.get(activity.pendingPosition)?.id
    val res = ApiService.getService().createRecharge(mapOf("pay_type" to 2, "pay_package_id" to id))
    withContext(Dispatchers.Main) {
        // Without wxchatConfig nothing is paid and paymentCallback is not called from here; absent
        // fields below become "null".
        res.data?.wxchatConfig?.let {
            val wx = WeChatPayInfo().apply {
                //应用ID
                appId = it.appid.toString()
                //随机字符串
                nonceStr = it.noncestr.toString()
                //扩展字段
                packageValue = it.packageValue.toString()
                //商户号
                partnerId = it.partnerid.toString()
                //预支付码
                prepayId = it.prepayid.toString()
                //签名
                sign = it.sign.toString()
                //时间戳
                timeStamp = it.timestamp.toString()
            }
            PayManager.pay(activity, PayManager.weChatPay, wx, activity.paymentCallback)
        }
    }
}
