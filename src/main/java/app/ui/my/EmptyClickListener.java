/*
 * A click listener whose only work is checking that its fragment reference is non-null; a click
 * changes nothing else.
 */
package app.ui.my;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public EmptyClickListener(MyFragment fragment){ this.fragment=fragment; }

    @Override
    public final void onClick(View ignored) {
        MyFragment fragment = this.fragment;
        int flag = MyFragment.FLAG_NONE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
    }
}
