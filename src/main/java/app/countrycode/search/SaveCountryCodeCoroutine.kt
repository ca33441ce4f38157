/*
 * Saves the country code at an adapter position into the preferences DataStore under a fixed key,
 * falling back to 86 when there is no adapter or country list.
 */
package app.countrycode.search

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.config.AppConfig
import com.ky.easyback.MyApplication
import com.ky.easyback.ui.countrycode.ChooseCountryCodeActivity

suspend fun ChooseCountryCodeActivity.SaveCountryCodeCoroutine(position: Int) {
    // Fallback code when the adapter has no country at this position
    var code = 86
    // The position must be within the adapter's list, because the safe calls only skip a null
    // adapter or list.
    this.adapter?.countries?.get(position)?.also {
        code = it.code
    }
    AppConfig.getDataStore2(MyApplication.getAppContext()).edit { preferences ->
        preferences[intPreferencesKey("data_store_select_country_code")] = code
    }
}
