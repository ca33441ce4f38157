package app.member.pay;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.ky.easyback.MyApplication;
import com.ky.easyback.R;
import com.ky.easyback.model.AdsItem;
import com.ky.easyback.ui.member.MemberActivity;

import app.lifecycle.scope.z;

import java.util.List;
import java.util.Objects;

public final class MemberAdsObserver implements z {
    public final MemberActivity activity;

    public MemberAdsObserver(MemberActivity memberActivity) {
        this.activity = memberActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        if (list != null && !list.isEmpty()) {
            // Only items placed at mobile_recharge.top or mobile_recharge.form are used. Any other
            // placement is skipped.
            for (AdsItem item : (List<AdsItem>) list) {
                String placePosition = item.getPlace_position();
                if ("mobile_recharge.top".equals(placePosition)) {
                    // The image request uses the application context rather than the activity.
                    Context context = MyApplication.getAppContext();
                    String logo = item.getLogo();
                    AppCompatImageView view = (AppCompatImageView) activity._$_findCachedViewById(R.id.iv_first);
                    // An empty or null logo leaves the view's current image untouched.
                    if (!TextUtils.isEmpty(logo)) {
                        // requireNonNull throws NullPointerException if the context or view is
                        // missing, so no request is sent.
                        Objects.requireNonNull(context);
                        g.c.a.j_2 request = (g.c.a.j_2) g.c.a.c.e(context).p(logo).e(g.c.a.o.v.k_2.b);
                        Objects.requireNonNull(view);
                        request.G(view);
                    }
                } else if ("mobile_recharge.form".equals(placePosition)) {
                    Context context = MyApplication.getAppContext();
                    String logo = item.getLogo();
                    AppCompatImageView view = (AppCompatImageView) activity._$_findCachedViewById(R.id.iv_second);
                    if (!TextUtils.isEmpty(logo)) {
                        Objects.requireNonNull(context);
                        g.c.a.j_2 request = (g.c.a.j_2) g.c.a.c.e(context).p(logo).e(g.c.a.o.v.k_2.b);
                        Objects.requireNonNull(view);
                        request.G(view);
                    }
                }
            }
        }
    }
}
