/*
 * Click handler for one row of the two-language list. A click on the row already marked selected
 * does nothing. Otherwise the adapter's onLanguageSelected callback receives the position plus
 * one, so row 0 sends 1 and row 1 sends 2; a null callback drops the click.
 */
package app.ui.language;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageListAdapter adapter;
    public final int position;

    public LanguageItemClickListener(LanguageListAdapter languageListAdapter, int i) {
        this.adapter = languageListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        LanguageListAdapter adapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (adapter.selectedPosition != i) {
            Function1 listener = adapter.onLanguageSelected;
            if (listener != null) {
                listener.invoke(i + 1);
            }
        }
    }
}
