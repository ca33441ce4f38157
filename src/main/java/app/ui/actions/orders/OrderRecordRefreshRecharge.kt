/*
 * Resets paging to the first page, fetches recharge records, and posts their items, or null, to
 * records.
 */
package app.ui.actions.orders

import app.net.ApiService
import com.ky.easyback.model.OrderRecordBean

suspend fun OrderRecordViewModel.refreshRecharge() {
    page = 1
    ApiService.getService().getRechargeRecords(page = page, pageSize = pageSize).also {
        val data = (it.data as OrderRecordBean?)?.items
        records.postValue(data)
    }
}
