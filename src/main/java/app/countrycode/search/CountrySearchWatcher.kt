/*
 * Filters the activity's city list as the user types and pushes the result into the activity's
 * adapter. An empty query restores the full list and hides the entries at the activity's index
 * positions; any other query is matched inside a launched block, then the adapter is updated on
 * the main dispatcher. Visibility is stored on the shared CountryCity objects, so each pass
 * rewrites it on the items the activity holds.
 */
package app.countrycode.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ky.easyback.model.CountryCity
import com.ky.easyback.ui.countrycode.ChooseCountryCodeActivity
import app.common.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountrySearchWatcher(val activity: ChooseCountryCodeActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // An empty query undoes earlier searches, so every item is made visible before the index
        // positions are hidden again.
        if (s.toString().isEmpty()) {
            activity.getCities().forEach { it.visibility = View.VISIBLE }
            // Hides each item whose list index equals one of the index positions; a position past
            // the end of the list matches nothing.
            activity.getIndexPositions().forEach { position ->
                activity.getCities().forEachIndexed { index, countryCity ->
                    if (position == index) {
                        countryCity.visibility = View.GONE
                    }
                }
            }
            activity.adapter?.apply {

                activity.getCities()
                    .also {
                        countries = it
                        notifyDataSetChanged()
                    }
            }
        } else {

            AppUtils.launch({

                activity.getCities()
                    .filter {
                        // Pinyin must equal the whole query, ignoring case, while the code and sc
                        // only need to contain it, so typing "86" matches both code 86 and code
                        // 886.
                        it.pinyin.equals(s.toString(), true) || it.code.toString().contains(s.toString()) || it.sc.contains(s.toString())
                    }
                    .distinctBy { it.code }
                    .also { countries ->
                        countries.filter {
                            it.visibility == View.GONE
                        }.forEach { countryCity ->
                            countryCity.visibility = View.VISIBLE
                        }

                        if(countries.size > 1){
                            countries[countries.size-1].visibility = View.GONE

                        }
                        // The adapter list is swapped and refreshed on the main thread, because
                        // the filtering above runs inside the launched block.
                        withContext(Dispatchers.Main) {
                            activity.adapter?.apply {
                                this.countries = countries as MutableList<CountryCity>
                                notifyDataSetChanged()
                            }
                        }

                    }
            })

        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
