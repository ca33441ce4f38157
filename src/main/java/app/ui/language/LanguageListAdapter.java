/*
 * RecyclerView adapter for a fixed two-row language picker: row 0 shows Simplified Chinese and row
 * 1 shows English. Each bind recomputes selectedPosition from the current locale, shows the check
 * mark only on the matching row, and attaches a LanguageItemClickListener. That listener reads
 * selectedPosition and reports choices through onLanguageSelected. No data list backs the rows;
 * their count and order are fixed in getItemCount, onBindViewHolder and the listener's plus-one
 * mapping.
 */
package app.ui.language;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringHelper;

import java.util.Locale;

import me.jessyan.autosize.AutoSizeCompat;

public final class LanguageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by the owner; while null, row clicks have no effect.
     */
    public Function1<? super Integer, Unit> onLanguageSelected;
    public int selectedPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The density adjustment runs before inflation so the row's dimensions are scaled when it
        // is laid out.
        AutoSizeCompat.autoConvertDensity(viewGroup.getResources(), 720.0f, true);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026_language, parent, false)");
        return new LanguageViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // Must agree with the two branches in onBindViewHolder; a third row would bind with no
        // text set.
        return 2;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (i == 0) {
            TextView textView = (AppCompatTextView) viewHolder.itemView.findViewById(R.id.tv_language);
            if (textView != null) {
                textView.setText("简体中文");
            }
        } else if (i == 1) {
            TextView textView2 = (AppCompatTextView) viewHolder.itemView.findViewById(R.id.tv_language);
            if (textView2 != null) {
                textView2.setText("English");
            }
        }
        // Row 1 (English) is selected when the current locale is English, otherwise row 0
        this.selectedPosition = StringHelper.isSameLanguage("en",
                ((Locale) StringHelper.invokeChecked(null, null, 1, null, "runBlocking{\n        ret\u2026e.ENGLISH\n        }\n    }"))
                .getLanguage()) ? 1 : 0;
        ImageView imageView = (AppCompatImageView) viewHolder.itemView.findViewById(R.id.iv_done);
        if (imageView != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so unselected rows take no space for the check
            // icon.
            imageView.setVisibility(this.selectedPosition == i ? 0 : 8);
        }
        viewHolder.itemView.setOnClickListener(new LanguageItemClickListener(this, i));
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public LanguageViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}
