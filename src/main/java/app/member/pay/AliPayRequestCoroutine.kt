/*
 * Asks the server for a recharge for the activity's pending package, then switches to the main
 * thread and passes the returned order string to PayManager's aliPay channel.
 */
package app.member.pay

import app.net.ApiService
import app.pay.PayManager
import app.pay.alipay.AliPayInfo
import com.ky.easyback.ui.member.MemberActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun requestAliPay(activity: MemberActivity) {
    val id = activity.cardAdapter?.packages?.get(activity.pendingPosition)?.id
    val res = ApiService.getService().createRecharge(mapOf("pay_type" to 1, "pay_package_id" to id))
    withContext(Dispatchers.Main) {
        val ali = AliPayInfo().apply {
            // Throws NullPointerException if data, aliConfig or order_str is missing, so pay is
            // never reached.
            orderInfo = res.data?.aliConfig?.order_str!!
        }
        PayManager.pay(activity, PayManager.aliPay, ali, activity.paymentCallback)
    }
}
