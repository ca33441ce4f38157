/*
 * Works out one device identifier and keeps it in a preferences DataStore under oaidKey. onSupport
 * receives the identifier supplier callback and picks the OAID when it is non-empty. Otherwise it
 * falls back to ANDROID_ID, or below Android Q to an IMEI read through reflection, and writes the
 * choice in the background. getOaidBlocking reads the stored value, and if none exists it stores
 * and returns ANDROID_ID. readAssetText is a standalone helper for asset files.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.config.AppConfig
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.ky.easyback.MyApplication
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@SuppressLint("HardwareIds")
object DeviceManager : IIdentifierListener {
    /**
     * Set only by onSupport; an empty supplier OAID becomes null so the ?: fallbacks below take
     * over.
     */
    var oaid: String? = null

    /**
     * Resolved once on first access and cached; it is the fallback in both onSupport and
     * getOaidBlocking.
     */
    val androidId by lazy {
        Settings.Secure.getString(MyApplication.getAppContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Returns every line of the asset, each ended with a newline; an IOException while opening or
     * reading yields an empty string.
     */
    fun readAssetText(assetFileName: String): String {
        return try {
            val reader = BufferedReader(InputStreamReader(MyApplication.getAppContext().assets.open(assetFileName)))
            return reader.use { StringBuilder().also { sb ->
                var line: String?
                while (reader.readLine().also { line = it } != null) sb.appendLine(line)
            }.toString() }
        } catch (e: IOException) {
            ""
        }
    }

    override fun onSupport(idSupplier: IdSupplier?) {
        // A null supplier leaves oaid and the stored value unchanged.
        idSupplier ?: return
        oaid = idSupplier.oaid.ifEmpty { null }
        println("dev== onSupport:${oaid}")
        val context = MyApplication.getAppContext()
        val deviceId = when {
            // Android10及以上,优先OAID,否则ANDROID_ID
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                oaid ?: androidId
            }
            // Android10以下,优先OAID,否则通过反射获取IMEI
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                oaid ?: kotlin.run {
                    var imei: String? = null
                    try {
                        val tm: TelephonyManager = context.getSystemService(
                            Context.TELEPHONY_SERVICE
                        ) as TelephonyManager
                        // Any exception from the method lookup, the call or the String cast is
                        // caught below, and androidId is used instead.
                        imei = tm.javaClass.getMethod("getImei").invoke(tm) as String
                    } catch (e: Exception) {
                        e.printStackTrace()
                        imei = androidId
                    }
                    imei
                }

            }

            else -> null
        }
        // The write is not awaited, so a getOaidBlocking call made just after may still read the
        // earlier value.
        GlobalScope.launch {
            AppConfig.getDataStore2(MyApplication.getAppContext()).edit {
                // A null deviceId is stored as an empty string, which getOaidBlocking treats as
                // missing and replaces with ANDROID_ID.
                it[stringPreferencesKey(oaidKey)] = deviceId.orEmpty()
            }
        }
    }

    /**
     * 读取存储的OAID，为空时保存并返回ANDROID_ID
     */
    @SuppressLint("HardwareIds")
    fun getOaidBlocking(): String {
        // Blocks the calling thread until the DataStore emits its first snapshot.
        return runBlocking {
            // 1.获取存储的oaid
            var dataStoreOAID = AppConfig.getDataStore2(MyApplication.getAppContext()).data
                .map { it[stringPreferencesKey(oaidKey)] }.first() ?: ""
            // 2.保存记录
            if (dataStoreOAID.isNullOrEmpty()) {
                GlobalScope.launch {
                    AppConfig.getDataStore2(MyApplication.getAppContext()).edit {
                        it[stringPreferencesKey(oaidKey)] = androidId
                    }
                }
                // Returned at once, without waiting for the write launched above.
                dataStoreOAID = androidId
            }
            return@runBlocking dataStoreOAID
        }
    }

    /**
     * Shared key for every read and write of the stored identifier.
     */
    const val oaidKey = "data_store_oaid"
}
