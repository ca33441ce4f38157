/*
 * Creates a recharge order for the selected package and starts an Alipay payment with the returned
 * order string, reporting through the fragment's paymentCallback.
 */
package app.member.pay

import app.net.ApiService
import app.pay.PayManager
import app.pay.alipay.AliPayInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AliPayRequest(private val fragment: PayOptionsFragment) {

    suspend fun request() {
        val item = fragment.cardAdapter?.packages?.get(fragment.pendingCount)
        val params = mapOf(
            "pay_type" to 0x1,
            "pay_package_id" to item?.id
        )
        val response = ApiService.getService().createRecharge(params)
        // Switches to the main thread before using the activity and calling PayManager.pay.
        withContext(Dispatchers.Main) {
            val paymentInfo = AliPayInfo()
            // If the order string is absent this throws and no payment starts.
            paymentInfo.orderInfo = response.data?.aliConfig?.order_str!!
            PayManager.pay(
                fragment.mainActivity!!,
                PayManager.aliPay,
                paymentInfo,
                fragment.paymentCallback
            )
        }
    }

}
