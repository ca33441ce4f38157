/*
 * Checks ChooseCountryCodeActivity's calling-code list in three parts. The list must show pinned
 * codes first, then letter headers with entries ordered by pinyin. The side bar must show the
 * touched letter and scroll to it. A search and pick must set the result intent and store the code
 * in DataStore. storedCode reads that preference from Java by blocking on the first value of the
 * DataStore flow.
 */
package com.ky.easyback.ui.countrycode;

import static com.ky.easyback.TestBackend.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.R;
import com.ky.easyback.model.CountryCity;

import app.config.AppConfig;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The calling-code list from code.json: order, pinned codes, side bar, search and the pick. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCountryCodeActivityTest {
    private ChooseCountryCodeActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ChooseCountryCodeActivity.class).setup().get();
    }

    @Test
    public void listIsPinnedThenGroupedByLetter() {
        List<CountryCity> cities = activity.getCities();
        assertEquals(86, cities.get(0).getCode());
        // Pinned entries fill positions 0 to 3, from 86 to 886, and position 4 is the first letter
        // header.
        assertEquals(886, cities.get(3).getCode());
        assertEquals("A", cities.get(4).getPinyin());
        assertEquals(0, cities.get(4).getType());
        for (int i = 5; i < cities.size() - 1; i++) {
            // Only pairs of non-header rows are compared, so headers break no check, and pinyin
            // must not descend within a letter group.
            if (cities.get(i).getType() != 0 && cities.get(i + 1).getType() != 0) {
                assertTrue(cities.get(i).getPinyin().compareTo(cities.get(i + 1).getPinyin()) <= 0);
            }
        }
    }

    @Test
    public void sideBarJumpsToTheLetter() {
        View bar = activity.findViewById(R.id.side_bar);
        bar.layout(0, 0, 24, 260);
        // 260 * 24.5 / 26 = 245 px, the middle of the 25th of 26 equal rows on the 260 px bar; the
        // test expects Y there.
        float yOfY = 260f * 24.5f / 26f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, yOfY, 0));
        TextView letter = activity.findViewById(R.id.tv_letter);
        assertEquals(View.VISIBLE, letter.getVisibility());
        assertEquals("Y", letter.getText().toString());
        // Idles the main looper so the list's scroll has taken effect before the first visible row
        // is read.
        ShadowLooper.idleMainLooper();
        int first = ((LinearLayoutManager) ((RecyclerView) activity.findViewById(R.id.rv)).getLayoutManager())
                .findFirstVisibleItemPosition();
        assertEquals("Y", activity.getCities().get(first).getPinyin());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, yOfY, 0));
        assertEquals(View.GONE, letter.getVisibility());
    }

    @Test
    public void searchThenPickReturnsAndStoresTheCode() throws Exception {
        ((EditText) activity.findViewById(R.id.et_search)).setText("日本");
        // The filter can finish after setText returns, so the test waits until one country is
        // left.
        waitFor(() -> activity.adapter.countries.size() == 1);
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The list is measured and laid out by hand so that the RecyclerView creates the matched
        // row to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(81, shadowOf(activity).getResultIntent().getIntExtra("country_code", 0));
        // The preference write can finish after the pick returns, so it is awaited.
        waitFor(() -> Integer.valueOf(81).equals(storedCode()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Integer storedCode() {
        try {
            // Calls the suspend function FlowKt.first from Java by passing runBlocking's
            // continuation, hence the raw Continuation cast and the suppressed warnings.
            Preferences prefs = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    FlowKt.first(AppConfig.getDataStore2(RuntimeEnvironment.getApplication()).getData(), (Continuation) c));
            return prefs.get(PreferencesKeys.intKey("data_store_select_country_code"));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

}
