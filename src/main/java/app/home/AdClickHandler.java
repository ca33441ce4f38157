/*
 * Kotlin one-argument function that, when invoked with the clicked View, passes the AdsItem
 * captured at construction to the fragment's onAdsItemClick and returns Unit.
 */
package app.home;

import android.view.View;

import com.ky.easyback.model.AdsItem;
import com.ky.easyback.ui.home.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final NavHostFragment fragment;
    public final AdsItem ad;

    public AdClickHandler(NavHostFragment navHostFragment, AdsItem adsItem) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.fragment = navHostFragment;
        this.ad = adsItem;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.fragment.onAdsItemClick(this.ad);
        return Unit.INSTANCE;
    }
}
