package app.ui.actions.orders

import app.net.ApiService
import com.ky.easyback.model.OrderRecordBean

suspend fun OrderRecordViewModel.loadMoreRecharge() {
    // page is incremented before the call, so after a refresh the first load-more asks for page 2.
    val response = ApiService.getService().getRechargeRecords(++page, pageSize)
    val data = (response.data as OrderRecordBean?)?.items
    moreRecords.postValue(data)
}
