/*
 * Loads per-area ping statistics from the API and stores them locally as paired "before" and
 * "after" rows, then posts a completion event. Inside one Room transaction it clears both tables
 * if the response is non-empty. It then records each area in AppConfig.areaIps and inserts one row
 * of each kind. A failure anywhere is handed to safeTry, whose second lambda turns the exception
 * into a message.
 */
package com.ky.easyback.service

import android.app.IntentService
import android.content.Intent
import app.config.AppConfig
import app.net.ApiService
import com.ky.easyback.model.AreaIP
import app.model.TypeHolder
import com.ky.easyback.room.AppDataBase
import common.base.coroutine.util.safeTry
import org.greenrobot.eventbus.EventBus

class PingService : IntentService("PingService") {

    override fun onHandleIntent(intent: Intent?) {

        safeTry({

            var getAreaIps = ApiService.getService().getAreaIps()
            var areaIPs = getAreaIps.data as MutableList<AreaIP>
            // Room rolls back the transaction on an exception, so the deletes and inserts commit
            // together or not at all.
            AppDataBase.getInstance().runInTransaction {
            // An empty response leaves the previously stored rows in place.
            if (areaIPs.size > 0) {
                AppDataBase.getInstance().pingDao().deleteBefore()
                AppDataBase.getInstance().pingDao().deleteAfter()
            }

            for (ip in areaIPs) {

                AppConfig.areaIps[ip.area] = ip
                // Index 0 is paired with the prev statistics and index 1 with the after
                // statistics, so each area needs at least two IPs; the numbers are stored as
                // strings.
                val data1 = app.ping.data.PingBeforeData(
                    ip.area,
                    ip.ips[0],
                    "${ip.prev.rtt_avg}",
                    "${ip.prev.loss_avg}",
                    0
                )
                val data2 = app.ping.data.PingAfterData(
                    ip.area, ip.ips[1],
                    "${ip.after.rtt_avg}",
                    "${ip.after.loss_avg}",
                    0
                )
                AppDataBase.getInstance().pingDao().insertBefore(data1)
                AppDataBase.getInstance().pingDao().insertAfter(data2)
            }
            }
            // The profile tab uploads the stored rows on this event
            EventBus.getDefault().post(TypeHolder("pingcompleteevent"))
        },{
            "getArearIPS() ${it.message}"
        })
    }

}
