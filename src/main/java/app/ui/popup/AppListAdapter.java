/*
 * RecyclerView adapter listing apps from the apps field, each row showing a name and a logo that
 * Glide loads with a rounded-corner transform. The list is read at count and bind time, so
 * assigning a new list shows only after the owner notifies the adapter; a null list means zero
 * rows. Each bind attaches an AppItemClickListener with the row position, which reports clicks
 * through onItemClickListener.
 */
package app.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.MyApplication;
import com.ky.easyback.R;
import com.ky.easyback.model.AppBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util2.RoundedCornersTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Function1<? super Integer, Unit> onItemClickListener;
    public List<AppBean> apps;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new AppViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List<AppBean> list = this.apps;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        View view = viewHolder.itemView;
        AppBean app = null;
        List<AppBean> list = this.apps;
        if (list != null) {
            app = list.get(i);
        }
        ((AppCompatTextView) view.findViewById(R.id.tv_app_name)).setText(app == null ? null : app.getName());
        Context appContext = MyApplication.getAppContext();
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_app_icon);
        // 30 goes to RoundedCornersTransformation together with the application context; a new
        // options object is built on every bind.
        RequestOptions options = new RequestOptions().transform(new RoundedCornersTransformation(appContext, 30));
        Intrinsics.checkNotNullExpressionValue(options, "bitmapTransform(transformation)");
        Intrinsics.checkNotNull(appContext);
        RequestBuilder requestBuilder = Glide.with(appContext).load(app != null ? app.getLogo() : null).apply(options);
        Intrinsics.checkNotNull(appCompatImageView);
        // Loading into the same ImageView replaces any earlier Glide request on it, so a recycled
        // row does not show the previous app's logo after this load completes.
        requestBuilder.into(appCompatImageView);
        // The position is captured when bound; rows rebound after a data change get a new
        // listener.
        view.setOnClickListener(new AppItemClickListener(this, i));
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public AppViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}
