/*
 * Feeds a RecyclerView from a list of CountryCity entries. Entries of type 0 become letter header
 * rows showing their pinyin, and every other entry becomes a country row with a name chosen by
 * locale, a "+"-prefixed code and a divider. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. Each bound
 * country row gets a CountryClickListener that hands its position to itemClickListener.
 */
package app.countrycode.search;

import android.annotation.SuppressLint;
import app.common.AppUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.ky.easyback.R;
import com.ky.easyback.model.CountryCity;
import com.ky.easyback.widget.MediumBoldTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every count, type and bind call; after this list is replaced or changed, the
     * RecyclerView needs a notify call to redraw.
     */
    public List<CountryCity> countries;

    /**
     * Optional callback that takes the clicked position; while it is null, clicks on country rows
     * do nothing.
     */
    public Function1<? super Integer, Unit> itemClickListener;
    public final int cityViewType = 1;

    public CountryAdapter(List<CountryCity> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.countries = list;
    }

    @Override
    public int getItemCount() {
        return this.countries.size();
    }

    @Override
    public int getItemViewType(int i) {
        // All non-zero entry types map to view type 1, so only two layouts exist.
        return this.countries.get(i).getType() == 0 ? 0 : this.cityViewType;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Header rows show only the pinyin letter and get no click listener.
        if (getItemViewType(i) == 0) {
            ((MediumBoldTextView) viewHolder.itemView.findViewById(R.id.tvLetter)).setText(this.countries.get(i).getPinyin());
            return;
        }
        // Chinese locales show the simplified name, others the English one
        ((TextView) viewHolder.itemView.findViewById(R.id.city_name)).setText("zh".equals(AppUtils.getLocale().getLanguage()) ? this.countries.get(i).getSc() : this.countries.get(i).getEn());
		((TextView) viewHolder.itemView.findViewById(R.id.city_code))
				.setText(Intrinsics.stringPlus("+", this.countries.get(i).getCode()));
		// The entry supplies the visibility value directly, so it must be one of View's visibility
		// constants.
		viewHolder.itemView.findViewById(R.id.view_line).setVisibility(this.countries.get(i).getVisibility());
		// A new listener is set on every bind, so a recycled view reports the position of its
		// latest bind. For example, a code of 44 is shown as "+44".
		viewHolder.itemView.setOnClickListener(new CountryClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type 0 gets the letter layout; any other type uses the country layout.
        if (i == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_country_letter, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026ry_letter, parent, false)");
            return new ItemHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_country_content, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "from(parent.context)\n   \u2026y_content, parent, false)");
        return new ItemHolder(inflate2);
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}
