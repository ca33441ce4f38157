/*
 * Reads the saved country code once from the second app data store and writes it, with a plus
 * sign, into the register fragment's country code view on the main thread.
 */
package app.ui.register

import app.config.AppConfig
import app.util2.IntPrefFlow
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.widget.MediumBoldTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class CountryCodeCoroutine(private val fragment: RegisterFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        val dataStore = AppConfig.getDataStore2(MyApplication.getAppContext()).data
        // first() suspends until the flow emits one value, and the cast throws if that value is
        // not an Int.
        var code = IntPrefFlow(dataStore, "data_store_select_country_code").first() as Int
        withContext(Dispatchers.Main) {
            // A stored value of 0 means no country was selected; fall back to +86
            fragment.requireView().findViewById<MediumBoldTextView>(R.id.tv_country_code).text =
                "+${if (code == 0) 86 else code}"
        }
    }
}
