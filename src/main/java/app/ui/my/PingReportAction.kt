/*
 * Builds one parameter map per stored ping row, tagging loadBefore rows with type 0 and loadAfter
 * rows with type 1. It appends the maps to the caller's records list and uploads the whole list in
 * one batch call. Both dao reads run on the IO dispatcher before the maps are built.
 */
package app.ui.my

import com.ky.easyback.room.AppDataBase

import app.net.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PingReportAction(
    private val imei: String?,
    private val srcIp: String?,
    private val records: ArrayList<Map<String, String>>,
) {
    suspend operator fun invoke() {
        // A null result from the dao counts as no rows. Null fields become empty strings. Room reads
        // off the main thread, where the caller launches this.
        for (i in withContext(Dispatchers.IO) { AppDataBase.getInstance().pingDao().loadBefore() } ?: emptyArray()) {
            val params = mutableMapOf<String, String>()
            params["imei"] = imei ?: ""
            params["type"] = "0"
            params["src_ip"] = srcIp ?: ""
            params["dest_ip"] = i.ip ?: ""
            params["area"] = i.area
            params["loss"] = i.packetLoss ?: ""
            params["rtt"] = i.delayed ?: ""
            // records is the caller's list, so any entries it already held are sent too, and the
            // new maps stay in it afterwards.
            records.add(params)
        }
        for (i in withContext(Dispatchers.IO) { AppDataBase.getInstance().pingDao().loadAfter() } ?: emptyArray()) {
            val params = mutableMapOf<String, String>()
            params["imei"] = imei ?: ""
            params["type"] = "1"
            params["src_ip"] = srcIp ?: ""
            params["dest_ip"] = i.ip ?: ""
            params["area"] = i.area
            params["loss"] = i.packetLoss ?: ""
            params["rtt"] = i.delayed ?: ""
            records.add(params)
        }

        ApiService.getService().batchCreatePingLogs(records)
    }
}
