package app.ui.actions.orders

import app.net.ApiService
import com.ky.easyback.model.OrderRecordBean

suspend fun OrderRecordViewModel.loadMoreRecharge() {
    // page is incremented once the call returns; the call asks for the next page, so after a refresh the first load-more asks for page 2.
    val response = ApiService.getService().getRechargeRecords(page + 1, pageSize)
    page++
    val data = (response.data as OrderRecordBean?)?.items
    moreRecords.postValue(data)
}
