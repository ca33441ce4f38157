/*
 * Follows the Alipay flow but sends pay_type 6 and pays through PayManager.payPal on the main
 * thread.
 */
package app.member.pay

import app.net.ApiService
import app.pay.PayManager
import app.pay.paypal.PayPalInfo
import com.ky.easyback.ui.member.MemberActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun requestPayPal(activity: MemberActivity) {
    val id = activity.cardAdapter?.packages?.get(activity.pendingPosition)?.id
    val res = ApiService.getService().createRecharge(mapOf("pay_type" to 6, "pay_package_id" to id))
    withContext(Dispatchers.Main) {
        val payPal = PayPalInfo().apply {
            // A missing orderId becomes the string "null" instead of failing, while amount below
            // throws if data or its id is null.
            orderId = res.data?.paypalConfig?.orderId.toString()
            amount = res.data?.id!!
        }
        PayManager.pay(activity, PayManager.payPal, payPal, activity.paymentCallback)
    }
}
