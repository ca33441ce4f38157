/*
 * Loads ad images from a list of ad entries into the fragment's iv_first view using Glide. Only
 * entries whose place_position is "mobile_recharge.top" are used. A null or empty list does
 * nothing, and entries at other positions are skipped.
 */
package app.member.pay;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ky.easyback.MyApplication;
import com.ky.easyback.R;
import com.ky.easyback.model.AdsItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdsObserver implements Observer {
    public final PayOptionsFragment fragment;

    public AdsObserver(PayOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List<AdsItem> list = (List) obj;
        PayOptionsFragment payOptionsFragment = this.fragment;
        int i2 = PayOptionsFragment.NONE;
        Intrinsics.checkNotNullParameter(payOptionsFragment, "this$0");
        // Each matching entry with a logo starts its own load into the same iv_first view, so with
        // two matches the later entry's image is the one requested last.
        if (list != null && !list.isEmpty()) {
            for (AdsItem adsItem : list) {
                if (Intrinsics.areEqual(adsItem.getPlace_position(), "mobile_recharge.top")) {
                    Context appContext = MyApplication.getAppContext();
                    String logo = adsItem.getLogo();
                    AppCompatImageView appCompatImageView = (AppCompatImageView) payOptionsFragment._$_findCachedViewById(R.id.iv_first);
                    // A null or empty logo skips the load and leaves the view as it was.
                    if (!TextUtils.isEmpty(logo)) {
                        Intrinsics.checkNotNull(appContext);
                        // Disk caching is off, so each load fetches the image again instead of
                        // reusing a stored copy.
                        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(appContext).load(logo).diskCacheStrategy(DiskCacheStrategy.NONE);
                        Intrinsics.checkNotNull(appCompatImageView);
                        requestBuilder.into(appCompatImageView);
                    }
                }
            }
        }
    }
}
