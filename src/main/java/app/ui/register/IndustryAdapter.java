/*
 * RecyclerView adapter that shows one text row per industry child in a nullable list. Each bound
 * row gets an IndustryClickListener carrying its position. That listener updates selectedPosition
 * and asks for a rebind, and binding paints the selected row blue and the others dark grey.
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
import com.ky.easyback.model.IndustryChildren;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndustryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<IndustryChildren> industries;
    public Function1<? super Integer, Unit> onItemClick;
    /**
     * Index of the highlighted row. It starts at -1, which matches no row, so nothing is
     * highlighted until a click.
     */
    public int selectedPosition;

    public static final class IndustryViewHolder extends RecyclerView.ViewHolder {
        public IndustryViewHolder(View item) {
            super(item);
            Intrinsics.checkNotNullParameter(item, "item");
        }
    }

    public IndustryAdapter() {
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        List<IndustryChildren> list = industries;
        // A null list counts as empty, so the adapter can be attached before industries is
        // assigned.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.itemView;
        ((AppCompatTextView) view.findViewById(R.id.tv_industry)).setMaxEms(13);
        ((AppCompatTextView) view.findViewById(R.id.tv_industry)).setEllipsize(TextUtils.TruncateAt.END);
        // Names longer than 13 ems are cut with a trailing ellipsis. A null entry or a null list
        // leaves the text null.
        TextView textView = (AppCompatTextView) view.findViewById(R.id.tv_industry);
        List<IndustryChildren> list = industries;
        String name = null;
        if (list != null) {
            IndustryChildren children = list.get(i);
            if (children != null) {
                name = children.getName();
            }
        }
        textView.setText(name);
        // A fresh listener is set on every bind, so the captured position stays in step with the
        // index the row is currently bound to.
        view.setOnClickListener(new IndustryClickListener(this, i));
        // Both branches set the colour, because recycled views would otherwise keep the highlight
        // of the row they showed before.
        if (i == selectedPosition) {
            ((AppCompatTextView) view.findViewById(R.id.tv_industry)).setTextColor(Color.parseColor("#006EFF"));
        } else {
            ((AppCompatTextView) view.findViewById(R.id.tv_industry)).setTextColor(Color.parseColor("#313754"));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rv_text, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026m_rv_text, parent, false)");
        return new IndustryViewHolder(inflate);
    }
}
