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

import app.factory.c;
import g.c.a.s.f_2;
import app.util2.RoundedCornersTransformation;

import j.p;
import j.x.b.l_2;
import j.x.c.j_2;

import java.util.List;

/**
 * Adapter over a list of apps. A null list shows no rows, and a row click reports its position to
 * onItemClickListener.
 */
public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public l_2<? super Integer, p> onItemClickListener;
    public List<AppBean> apps;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        j_2.f(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app_layout, viewGroup, false);
        j_2.e(inflate, "view");
        return new AppViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List<AppBean> list = this.apps;
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        j_2.f(viewHolder, "holder");
        View view = viewHolder.itemView;
        AppBean app = null;
        List<AppBean> list = this.apps;
        if (list != null) {
            app = list.get(i);
        }
        ((AppCompatTextView) view.findViewById(R.id.tv_app_name)).setText(app == null ? null : app.getName());
        MyApplication companion = MyApplication.getInstance();
        Context appContext = MyApplication.getAppContext();
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_app_icon);
        // Icons get rounded corners of radius 30 through RoundedCornersTransformation.
        f_2 options = new f_2().x(new RoundedCornersTransformation(appContext, 30), true);
        j_2.e(options, "bitmapTransform(transformation)");
        j_2.c(appContext);
        g.c.a.j_2 requestBuilder = c.e(appContext).p(app != null ? app.getLogo() : null).C_2(options);
        j_2.c(appCompatImageView);
        requestBuilder.G(appCompatImageView);
        // The listener captures the bind-time position i. Rows must be rebound after the list
        // changes, or clicks report an outdated index.
        view.setOnClickListener(new AppItemClickListener(this, i));
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public AppViewHolder(View view) {
            super(view);
            j_2.f(view, "itemView");
        }
    }
}
