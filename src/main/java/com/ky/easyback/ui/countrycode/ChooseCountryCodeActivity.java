/*
 * Builds the country calling-code picker. onCreate reads a JSON array from the code.json asset,
 * turns each object into a CountryCity, sorts the entries by pinyin and groups them by the first
 * pinyin character. It then fills the lazily created cities list with four fixed entries, followed
 * by a header row and the entries for each letter. For each block it records the index of the
 * block's last row in indexPositions. That list backs a RecyclerView adapter, and the side bar,
 * search box and item clicks go to listener objects that receive this activity.
 */
package com.ky.easyback.ui.countrycode;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.R;
import com.ky.easyback.base.BaseActivity;
import com.ky.easyback.model.CountryCity;
import com.ky.easyback.widget.SideBar;

import app.common.AppUtils;
import app.countrycode.search.CountryAdapter;
import app.countrycode.search.CountrySearchWatcher;
import app.countrycode.search.CountrySelectLambda;
import app.countrycode.search.SideBarTouchListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChooseCountryCodeActivity extends BaseActivity {
    
    public static final int zeroValue = 0;

    /**
     * Memoizes findViewById results by view id; only views that were found are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public LinearLayoutManager layoutManager;
    public CountryAdapter adapter;


    /**
     * Both lists start empty on first access through their factory singletons and are filled only
     * in onCreate; the getters cast the lazily held value.
     */
    public final Lazy cities = LazyKt.lazy(CityListFactory.instance);
    public final Lazy indexPositions = LazyKt.lazy(IndexListFactory.instance);

    public final List<Integer> getIndexPositions() {
        return (List) indexPositions.getValue();
    }

    public final List<CountryCity> getCities() {
        return (List) cities.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_choose_country_code);

            //读取 code.json，逐行拼接
            StringBuilder builder = new StringBuilder();
            InputStream stream = this.getResources().getAssets().open("code.json");
            AppendToBuilderAction appendAction = new AppendToBuilderAction(builder);
            // The reader wraps the asset stream in try-with-resources, so closing the reader also
            // closes the stream.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8), 8192)) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Newlines are dropped while the text is accumulated, and JSON allows that
                    // between tokens.
                    appendAction.invoke(line);
                }
            }
            String json = builder.toString();
            JSONArray arr = new JSONArray(json);
            List<CountryCity> list = new ArrayList();
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                // optString and optInt give an empty string or 0 for a missing key; every parsed
                // entry gets 1 and 0 as its fourth and sixth arguments.
                list.add(new CountryCity(obj.optString("sc"), obj.optString("pinyin"), obj.optInt("code"),
                        1, obj.optString("en"), 0));
            }
            List<CountryCity> listFinal = list;


            //排序
            if (listFinal.size() > 1) {
                Collections.sort(listFinal, new PinyinComparator<CountryCity>());
            }

            //归类
            Map<Character, List<CountryCity>> mutableMap = new LinkedHashMap<>();
            for (CountryCity countryCity : listFinal) {
                String pinyin = countryCity.getPinyin();
                // An entry with empty pinyin aborts the whole setup, and the exception propagates
                // out of onCreate.
                if (pinyin.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                char letter = pinyin.charAt(0);
                List<CountryCity> appList = mutableMap.get(letter);
                if (appList == null) {
                    appList = new ArrayList<CountryCity>();
                    mutableMap.put(letter, appList);
                }
                appList.add(countryCity);
            }

            // Four fixed entries go ahead of all lettered blocks; only the last of them gets 8 as
            // its final argument, the same value later given to each block's last entry.
            getCities().add(new CountryCity("中国", "ZHONGGUO", 86, 1, "China", 0));
            getCities().add(new CountryCity("中国香港", "ZHONGGUOXIANGGANG", 852, 1, "Hongkong", 0));
            getCities().add(new CountryCity("中国澳门", "ZHONGGUOAOMEN", 853, 1, "Macao", 0));
            getCities().add(new CountryCity("中国台湾", "ZHONGGUOTAIWAN", 886, 1, "Taiwan", 8));
            // With the four fixed rows at 0..3, this records 3 as the first index position.
            getIndexPositions().add(getCities().size() - 1);

            for (Map.Entry<Character, List<CountryCity>> mapEntry : mutableMap.entrySet()) {
                // Header row: empty name, the letter as pinyin, code 0 and 0 as its fourth
                // argument.
                getCities().add(new CountryCity("", String.valueOf((Character) mapEntry.getKey()), 0, 0, "", 0));
                // The last entry of each letter group is given visibility 8 before the group is
                // copied into cities.
                mapEntry.getValue().get(mapEntry.getValue().size() - 1).setVisibility(8);
                ((List) getCities()).addAll((Collection) mapEntry.getValue());
                // Example: a header plus five entries added after index 3 occupy 4..9, so 9 is
                // stored.
                getIndexPositions().add(getCities().size() - 1);
            }

            RecyclerView rv = (RecyclerView) this.findCachedViewById(R.id.rv);
            // Orientation 1 is vertical, and the layout is not reversed; the manager is also kept
            // in a field.
            rv.setLayoutManager(layoutManager = new LinearLayoutManager(this, 1, false));
            // The adapter receives the same list object that was just filled.
            adapter = new CountryAdapter(this.getCities());
            rv.setAdapter(adapter);

            ((SideBar) this.findCachedViewById(R.id.side_bar)).setOnLetterChangeListener(new SideBarTouchListener(this));
            EditText searchText = (EditText) this.findCachedViewById(R.id.et_search);
            AppUtils.configureInput(searchText);
            ((EditText) this.findCachedViewById(R.id.et_search)).addTextChangedListener(new CountrySearchWatcher(this));

            if (adapter != null) {
                adapter.itemClickListener = new CountrySelectLambda(this);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unwrapped, including checked IOException
            // or JSONException; its return type only lets the call be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the cached view for an id or falls back to findViewById; a null result is not
     * cached, so a missing id is looked up again on every call.
     */
    public View findCachedViewById(int key) {
        View view = this.viewCache.get(key);
        if (view == null) {
            view = this.findViewById(key);
            if (view == null) {
                return null;
            }
            this.viewCache.put(key, view);
        }
        return view;
    }

    //不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable passes through unchanged.
        throw (T) thrown;
    }

}
