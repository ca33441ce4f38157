/*
 * Registers this device with the backend by sending build properties and DeviceManager.oaid to
 * createDevice, then posts the response data to the view model's modelLive.
 */
package app.home

import android.os.Build
import android.provider.Settings

import app.net.ApiService
import app.util2.DeviceManager

import com.ky.easyback.MyApplication

suspend fun bindDevices(viewModel: IndexViewModel){
    var bluetoothName: String? = ""
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S){
        // getString can return null, and string concatenation then writes "null" into
        // device_model.
        bluetoothName = Settings.Secure.getString(MyApplication.getAppContext().contentResolver, "bluetooth_name")
    }
    val result = ApiService.getService().createDevice(
        mapOf(
            "os_type" to 1,
            "device_brand" to Build.PRODUCT,
            "device_name" to Build.DEVICE,
            "imei" to DeviceManager.oaid,
            "device_model" to Build.BRAND + " " + Build.MODEL + "/" + bluetoothName,
            "system" to Build.DISPLAY)
    )
    // postValue lets this run off the main thread; observers receive the value on the main thread.
    viewModel.modelLive.postValue(result.data)
}
