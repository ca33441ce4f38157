/*
 * Loads devices from the API into the activity's devices list. When that list is non-empty, it
 * hides the "no device" image and text on the main thread. It then posts a DeviceRefreshRunnable
 * to the RecyclerView.
 */
package app.device.task

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.ApiService
import com.ky.easyback.R
import com.ky.easyback.ui.device.DeviceListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class DeviceListLoad(private val activity: DeviceListActivity) {
    suspend operator fun invoke() {
        //从接口获取设备列表
        val pageRes = ApiService.getService().getDevices()
        // Throws if the response has no data, and appends rather than replacing earlier entries,
        // so the size check counts everything loaded so far.
        activity.devices.addAll(pageRes.data!!) //加入设备列表
        if (activity.devices.size > 0) //有设备时在主线程隐藏“无设备”提示
            GlobalScope.launch(Dispatchers.Main) {
                activity.findViewById<ImageView>(R.id.iv_no_device).visibility = View.GONE //设备图片置为不可见
                activity.findViewById<TextView>(R.id.tv_no_device).visibility = View.GONE //“无设备”文字置为不可见
            }
        activity.findViewById<RecyclerView>(R.id.rv)?.post(DeviceRefreshRunnable(
            activity
        ))
    }
}
