/*
 * Shows label/value pairs as two-column rows, with the first string on the left and the second on
 * the right. rows may be null; the list is then empty, and binding sets null text instead of
 * throwing.
 */
package app.device.task;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import me.jessyan.autosize.AutoSizeCompat;

public final class InfoRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Assigned from outside; the RecyclerView needs a notify call to show a new or changed list.
     */
    public ArrayList<Pair<String, String>> rows;

    @Override
    public int getItemCount() {
        ArrayList<Pair<String, String>> arrayList = rows;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        TextView textView = (AppCompatTextView) viewHolder.itemView.findViewById(R.id.tv_left);
        ArrayList<Pair<String, String>> arrayList = rows;
        String str = null;
        // A null list or a null pair gives null text; when rows is set, i must be below
        // rows.size().
        textView.setText((arrayList == null || (arrayList.get(i)) == null) ? null : (String) arrayList.get(i).getFirst());
        TextView textView2 = (AppCompatTextView) viewHolder.itemView.findViewById(R.id.tv_right);
        ArrayList<Pair<String, String>> arrayList2 = rows;
        if (arrayList2 != null && (arrayList2.get(i)) != null) {
            str = (String) arrayList2.get(i).getSecond();
        }
        textView2.setText(str);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Recomputes the resources' density against a 720-unit design width before inflating, so
        // the row layout's sizes scale with the screen width.
        AutoSizeCompat.autoConvertDensity(viewGroup.getResources(), 720.0f, true);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rv_sys, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026em_rv_sys, parent, false)");
        return new InfoRowHolder(inflate);
    }

    public static final class InfoRowHolder extends RecyclerView.ViewHolder {
        public InfoRowHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}
