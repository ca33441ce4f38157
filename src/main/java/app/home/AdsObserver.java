/*
 * Routes each ad in a new ad list by its place position: one kind fills the floating ad view, one
 * pops up a dialog, one joins the carousel list, and any other position is ignored. Carousel ads
 * go into the fragment's adsList, which is rebuilt on each non-empty update and then turned into
 * the text banner's lines, so banner position i and adsList index i name the same ad. The floating
 * ad is kept in adsItem for its click handler, and the dialog is shown through the host activity's
 * fragment manager.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.dialog.CustomDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.ky.easyback.MyApplication;
import com.ky.easyback.R;
import com.ky.easyback.model.AdsItem;
import com.ky.easyback.ui.home.NavHostFragment;
import com.ky.easyback.widget.FloatingView;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AdsObserver implements Observer {
    public final NavHostFragment fragment;

    public AdsObserver(NavHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p1) {
        final NavHostFragment fragment = this.fragment;
        List<AdsItem> adwList = (List<AdsItem>) p1;
        // A null or empty update changes nothing, so the old carousel list, banner text and
        // floating ad stay as they were.
        if (adwList != null && !adwList.isEmpty()) {
            // Cleared only inside the non-empty case, so carousel ads from the previous update
            // don't pile up with the new ones.
            fragment.adsList.clear();
            for (AdsItem item : adwList) {
                // dispatch on the ad's place position
                int index = item.getPlace_position().hashCode();
                // Each branch compares the hash first and then confirms with equals, so a
                // different position whose hash happens to match still falls through with no
                // effect.
                if (index != -1428173586) {
                    if (index != -316083348) {
                        if (index == 1598554031 && item.getPlace_position().equals("mobile_acce.float")) {
                            // If several floating ads arrive, the last one wins, since each
                            // overwrites adsItem and reloads the same image view.
                            fragment.adsItem = item;
                            ((FloatingView) fragment._$_findCachedViewById(R.id.fv_ad)).setVisibility(0);
                            Context context = MyApplication.getAppContext();
                            String url = item.getLogo();
                            AppCompatImageView imageView = (AppCompatImageView) fragment._$_findCachedViewById(R.id.iv_floating);
                            // Disk caching is off, so the logo is fetched again on every update;
                            // the null placeholder leaves the view blank until it loads.
                            Glide.with(context).load(url).apply(new RequestOptions().placeholder((android.graphics.drawable.Drawable) null)).diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(imageView);
                        }
                    } else if (item.getPlace_position().equals("mobile_install.float")) {
                        View inflate = LayoutInflater.from(fragment.getContext()).inflate(R.layout.layout_home_ads, null);
                        ImageView image = (ImageView) inflate.findViewById(R.id.image);
                        Context context = MyApplication.getAppContext();
                        String url = item.getLogo();
                        // An empty or null logo URL skips the load but still shows the dialog,
                        // with a blank image; every matching item in one update opens its own
                        // dialog.
                        if (!TextUtils.isEmpty(url)) {
                            Glide.with(context).load(url).placeholder(0).diskCacheStrategy(DiskCacheStrategy.NONE).into(image);
                        }
                        CustomDialog mDialog = new CustomDialog();
                        mDialog.setStyle(0, R.style.AlertDialogStyle);
                        mDialog.setContentView(inflate);
                        mDialog.cancelable = true;
                        mDialog.setOnClick(R.id.image, new AdClickHandler(fragment, item));
                        mDialog.setOnClick(R.id.iv_close, new DialogDismissAction(mDialog));
                        mDialog.setDialogWidth(610);
                        mDialog.setDialogHeight(956);
                        FragmentManager fm;
                        if (fragment.mainActivity != null) {
                            FragmentActivity fragmentActivity = fragment.mainActivity;
                            if (fragmentActivity != null) {
                                fm = fragmentActivity.getSupportFragmentManager();
                            } else {
                                fm = null;
                            }
                        } else {
                            fm = null;
                        }
                        // With no host activity the manager stays null and requireNonNull throws
                        // NullPointerException here, before show.
                        Objects.requireNonNull(fm);
                        mDialog.show(fm);
                    }
                } else if (item.getPlace_position().equals("mobile_shanbei.carousel.top")) {
                    fragment.adsList.add(item);
                }
            }
            ArrayList<String> datas = new ArrayList<>();
            for (AdsItem item : fragment.adsList) {
                // Each banner line is the ad name plus " >", e.g. "Weekly deal" becomes "Weekly
                // deal >".
                datas.add(item.getName() + " >");
            }
            TextBannerView tvBannerName = (TextBannerView) fragment._$_findCachedViewById(R.id.tbv_banner_name);
            tvBannerName.setDatas(datas);
        }
    }
}
