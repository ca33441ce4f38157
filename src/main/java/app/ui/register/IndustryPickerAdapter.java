/*
 * RecyclerView adapter for the top-level industry list. The list and the starting selection are
 * fixed at construction. The selected row gets blue text on a white background, and the others
 * dark text on a light grey background.
 */
package app.ui.register;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.R;
import com.ky.easyback.model.IndustryBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndustryPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Final, so a different list needs a new adapter. Changes inside the same list still need a
     * notify call to appear.
     */
    public final List<IndustryBean> industries;
    public Function1<? super Integer, Unit> onItemClick;
    public int selectedPosition;

    public static final class PickerViewHolder extends RecyclerView.ViewHolder {
        public PickerViewHolder(View item) {
            super(item);
            Intrinsics.checkNotNullParameter(item, "item");
        }
    }

    /**
     * Whatever index is passed is highlighted on first bind. A value matching no position, such as
     * -1, highlights nothing.
     */
    public IndustryPickerAdapter(List<IndustryBean> industries, int selectedPosition) {
        this.industries = industries;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        List<IndustryBean> list = industries;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.itemView;
        ((AppCompatTextView) view.findViewById(R.id.tv_industry)).setMaxEms(8);
        ((AppCompatTextView) view.findViewById(R.id.tv_industry)).setEllipsize(TextUtils.TruncateAt.END);
        TextView textView = (AppCompatTextView) view.findViewById(R.id.tv_industry);
        List<IndustryBean> list = industries;
        String name = null;
        if (list != null) {
            IndustryBean bean = list.get(i);
            if (bean != null) {
                name = bean.getName();
            }
        }
        textView.setText(name);
        // The listener receives the bound position, so it must be recreated on every bind, as
        // here, to stay correct after recycling.
        view.setOnClickListener(new ItemClickListener(this, i));
        // Text and background are reset in both branches so recycled rows do not carry a stale
        // highlight.
        if (i == selectedPosition) {
            ((AppCompatTextView) view.findViewById(R.id.tv_industry)).setTextColor(Color.parseColor("#006EFF"));
            ((AppCompatTextView) view.findViewById(R.id.tv_industry)).setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            ((AppCompatTextView) view.findViewById(R.id.tv_industry)).setTextColor(Color.parseColor("#313754"));
            ((AppCompatTextView) view.findViewById(R.id.tv_industry)).setBackgroundColor(Color.parseColor("#F7F7F9"));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rv_text, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026m_rv_text, parent, false)");
        return new PickerViewHolder(inflate);
    }
}
