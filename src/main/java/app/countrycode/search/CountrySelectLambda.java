/*
 * Handles a chosen row position in ChooseCountryCodeActivity. It returns that entry's code as the
 * "country_code" result extra, launches SaveCountryCodeCoroutine for the same position and closes
 * the activity.
 */
package app.countrycode.search;

import android.app.Activity;
import android.content.Intent;

import app.common.AppUtils;

import com.ky.easyback.model.CountryCity;
import com.ky.easyback.ui.countrycode.ChooseCountryCodeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CountrySelectLambda extends Lambda implements Function1 {

	public final ChooseCountryCodeActivity activity;

    public CountrySelectLambda(ChooseCountryCodeActivity activity) {
        super(1);
		this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        Activity aty = activity;
        Intent intent = new Intent();
        CountryAdapter adapter = activity.adapter;
        List<CountryCity> list;
        CountryCity countryCity;
        Integer num = null;
        // The extra stays null when the activity has no adapter, the list is null or the entry at
        // that position is null.
        if (adapter != null && (list = adapter.countries) != null && (countryCity = list.get(position)) != null) {
            num = countryCity.getCode();
        }
        intent.putExtra("country_code", num);
        // -1 is Activity.RESULT_OK; the result is set before finish() so that it reaches the
        // calling activity.
        aty.setResult(-1, intent);
        AppUtils.launch(continuation -> SaveCountryCodeCoroutineKt.SaveCountryCodeCoroutine(activity, position, continuation));
        activity.finish();
        return Unit.INSTANCE;
    }
}
