/*
 * Click handler for one country row that passes its stored position to the adapter's
 * itemClickListener.
 */
package app.countrycode.search;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CountryClickListener implements View.OnClickListener {

    public final CountryAdapter adapter;
    public final int position;

    public CountryClickListener(CountryAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CountryAdapter countryAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(countryAdapter, "this$0");
        // The listener is read at click time, so one set after binding still gets clicks, and a
        // null listener makes the click do nothing.
        Function1<? super Integer, Unit> function1 = countryAdapter.itemClickListener;
        if (function1 != null) {
            Intrinsics.checkNotNull(function1);
            function1.invoke(Integer.valueOf(i));
        }
    }
}
