/*
 * Links the letter side bar to the country list. While a letter is touched, it shows that letter
 * in an overlay and scrolls to the first entry whose pinyin equals it; on release, it hides the
 * overlay.
 */
package app.countrycode.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ky.easyback.R;
import com.ky.easyback.model.CountryCity;
import com.ky.easyback.ui.countrycode.ChooseCountryCodeActivity;
import com.ky.easyback.widget.SideBar;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SideBarTouchListener implements SideBar.OnLetterChangeListener {
    public final ChooseCountryCodeActivity activity;

    public SideBarTouchListener(ChooseCountryCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterReleased() {
        ((TextView) activity.findCachedViewById(R.id.tv_letter)).setVisibility(View.GONE);
    }

    @Override
    public void onLetterSelected(String letter) {
        ((TextView) activity.findCachedViewById(R.id.tv_letter)).setVisibility(View.VISIBLE);
        ((TextView) activity.findCachedViewById(R.id.tv_letter)).setText(letter);
        ArrayList<CountryCity> matches = new ArrayList<>();
        for (CountryCity country : activity.getCities()){
            // The comparison is exact and null-safe, and uses the same pinyin value that the
            // letter rows in CountryAdapter display.
            if (Intrinsics.areEqual(country.getPinyin(), letter)) {
                matches.add(country);
            }
        }
        // Scroll to the first entry under the selected letter
        if (!matches.isEmpty()) {
            // Example: if positions 5 and 6 both have pinyin "C", the index is 5, and offset 0
            // puts that entry at the top. With no match the list does not scroll, but the overlay
            // still shows the letter.
            int index = activity.getCities().indexOf(matches.get(0));
            LinearLayoutManager linearLayoutManager = activity.layoutManager;
            if (linearLayoutManager != null) {
                linearLayoutManager.scrollToPositionWithOffset(index, 0);
            }
        }
    }
}
