/*
 * Loads advertisement images into two image views of the member screen whenever the observed list
 * of ad items changes. Each item's place position picks the target: the top position fills
 * iv_first, the form position fills iv_second, and any other position is skipped. Images load
 * through Glide with the application context and disk caching turned off, so every change fetches
 * each logo again.
 */
package app.member.pay;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ky.easyback.MyApplication;
import com.ky.easyback.R;
import com.ky.easyback.model.AdsItem;
import com.ky.easyback.ui.member.MemberActivity;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

public final class MemberAdsObserver implements Observer {
    public final MemberActivity activity;

    public MemberAdsObserver(MemberActivity memberActivity) {
        this.activity = memberActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // A null or empty list leaves both views as they were.
        if (list != null && !list.isEmpty()) {
            for (AdsItem item : (List<AdsItem>) list) {
                String placePosition = item.getPlace_position();
                // If two items share a position, the later one in the list is requested last into
                // the same view.
                if ("mobile_recharge.top".equals(placePosition)) {
                    Context context = MyApplication.getAppContext();
                    String logo = item.getLogo();
                    AppCompatImageView view = (AppCompatImageView) activity._$_findCachedViewById(R.id.iv_first);
                    // A null or empty logo skips the load, so the view keeps whatever it showed
                    // before.
                    if (!TextUtils.isEmpty(logo)) {
                        Objects.requireNonNull(context);
                        RequestBuilder request = (RequestBuilder) Glide.with(context).load(logo).diskCacheStrategy(DiskCacheStrategy.NONE);
                        Objects.requireNonNull(view);
                        request.into(view);
                    }
                } else if ("mobile_recharge.form".equals(placePosition)) {
                    Context context = MyApplication.getAppContext();
                    String logo = item.getLogo();
                    AppCompatImageView view = (AppCompatImageView) activity._$_findCachedViewById(R.id.iv_second);
                    if (!TextUtils.isEmpty(logo)) {
                        Objects.requireNonNull(context);
                        RequestBuilder request = (RequestBuilder) Glide.with(context).load(logo).diskCacheStrategy(DiskCacheStrategy.NONE);
                        Objects.requireNonNull(view);
                        request.into(view);
                    }
                }
            }
        }
    }
}
