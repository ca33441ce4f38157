/*
 * Loads the saved country code from the second DataStore and, for a user of type 1, sets the
 * activity's phone prefix and shows the masked number in tv_phone. The read runs on the caller's
 * dispatcher, and only the view updates switch to the main thread.
 */
package app.ui.logoff.flow

import android.widget.TextView
import app.config.AppConfig
import app.util2.BooleanPrefFlow
import app.util2.DoublePrefFlow
import app.util2.FloatPrefFlow
import app.util2.IntPrefFlow
import app.util2.LongPrefFlow
import app.util2.StringPrefFlow
import app.util2.PreferenceSetFlow
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.ui.user.ResetPsdActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass

class InitViewCoroutine(private val activity: ResetPsdActivity) {
    /**
     * Suspends until the preference flow emits once; first() takes that value and then cancels the
     * collection.
     */
    suspend fun run() {
        // The saved country code is read as an Int; the flow is picked by the requested type
        val type: KClass<*> = Int::class
        // Because type is set to Int::class just above, only the IntPrefFlow branch can run, so
        // the other branches and the throw are never reached.
        val selectCountryCode = when (type) {
            Int::class -> IntPrefFlow(
                AppConfig.getDataStore2(MyApplication.getAppContext()).data,
                "data_store_select_country_code"
            ).first()
            String::class -> StringPrefFlow(
                AppConfig.getDataStore2(MyApplication.getAppContext()).data,
                "data_store_select_country_code"
            ).first()
            Boolean::class -> BooleanPrefFlow(
                AppConfig.getDataStore2(MyApplication.getAppContext()).data,
                "data_store_select_country_code"
            ).first()
            Float::class -> FloatPrefFlow(
                AppConfig.getDataStore2(MyApplication.getAppContext()).data,
                "data_store_select_country_code"
            ).first()
            Long::class -> LongPrefFlow(
                AppConfig.getDataStore2(MyApplication.getAppContext()).data,
                "data_store_select_country_code"
            ).first()
            Double::class -> DoublePrefFlow(
                AppConfig.getDataStore2(MyApplication.getAppContext()).data,
                "data_store_select_country_code"
            ).first()
            Set::class -> PreferenceSetFlow(
                AppConfig.getDataStore2(MyApplication.getAppContext()).data,
                "data_store_select_country_code"
            ).first()
            else -> throw IllegalArgumentException("Type not supported: " + Int::class.javaObjectType)
        }
        // The when mixes branch types, so its value is cast back to Int here.
        val code = selectCountryCode as Int
        withContext(Dispatchers.Main) {
            if (activity.user?.type == 1) {
                // A stored 0 falls back to 86, so 0 gives phone "+86", while 44 gives "+44".
                val code2 = if (code == 0) 86 else code
                activity.phone = "+$code2"
                // replaceRange(3, 7) masks the four characters at indices 3 to 6, so "13812345678"
                // shows as "+86 138****5678"; the mobile needs at least 7 characters for this
                // call.
                activity.findViewById<TextView?>(R.id.tv_phone)
                    ?.text = "${activity.phone} ${activity.user?.mobile?.replaceRange(3, 7, "****")}"
            }
        }

    }
}
