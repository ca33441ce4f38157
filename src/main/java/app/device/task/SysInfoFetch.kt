/*
 * Collects system details for SysActivity: SIM presence, locale name, GPS on/off, local date and
 * time, and time zone. It then puts an IP row first and adds a Whoer row, each from a fetch
 * coroutine awaited one after the other. Finally it hands the rows to the activity's adapter on
 * the main thread.
 */
package app.device.task

import android.content.Context
import android.location.LocationManager
import android.telephony.TelephonyManager
import com.ky.easyback.ui.device.SysActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * 获取系统信息
 */
internal class SysInfoFetch(private val activity: SysActivity) {
    suspend operator fun invoke() {
        // 判断SIM卡是否存在
        val telephonyManager =
            activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Absent and unknown SIM states both count as no SIM; any other state, such as locked or
        // ready, counts as present.
        val hasSim: String =
            when (telephonyManager.simState) {
                android.telephony.TelephonyManager.SIM_STATE_ABSENT,
                TelephonyManager.SIM_STATE_UNKNOWN,
                -> "无"
                else -> "有"
            }
        val lang = Locale.getDefault().displayName
        val location: String =
            if ((activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                )
            ) "开"
            else "关"
        // The device's default zone is used as is.
        val timeZone = TimeZone.getDefault()
        val calendar = GregorianCalendar(timeZone)
        calendar.timeInMillis = Calendar.getInstance().timeInMillis
        // Calendar.MONTH is zero-based, hence the +1, and no field is zero-padded, so month 3, day
        // 5 appears as -3-5 and 9 minutes as :9.
        val date =
            calendar[Calendar.YEAR].toString() + "-" + (calendar[Calendar.MONTH] + 1) + "-" + calendar[Calendar.DAY_OF_MONTH]
        val time =
            calendar[Calendar.HOUR_OF_DAY].toString() + ":" + calendar[Calendar.MINUTE] + ":" + calendar[Calendar.SECOND]
        val fullDate = "$date $time"
        // This is the zone id followed by its short standard-time name, so daylight saving is
        // ignored in the label.
        val tz =
            TimeZone.getDefault().id + ", " + TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
        val list =
            arrayListOf<Pair<String, String>>(
                Pair("SIM卡", hasSim),
                Pair("系统语言", lang),
                Pair("位置共享", location),
                Pair("系统时间", fullDate),
                Pair("系统时区", tz)
            )
        val sys_ip = GlobalScope.async { (FetchCityIpCoroutine(null) as suspend () -> String)() }.await()
        list.add(0, Pair("IP地址", sys_ip))
        val sys_whoer = GlobalScope.async { (FetchIpCoroutine(null) as suspend () -> String)() }.await()
        // Once the IP row is first the list holds six rows, so index 6 appends Whoer as the last
        // row.
        list.add(6,
            Pair(
                "Whoer",
                sys_whoer
            )
        )
        withContext(Dispatchers.Main) {
            activity.adapter?.rows = list //为RecyclerView赋值
            activity.adapter?.notifyDataSetChanged() //刷新RecyclerView
        }
    }

}
