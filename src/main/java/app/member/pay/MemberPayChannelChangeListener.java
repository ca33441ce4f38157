/*
 * Redraws MemberActivity's package list when the checked payment channel changes. The packages
 * stay the same, and only the adapter's currency type is switched.
 */
package app.member.pay;

import com.ky.easyback.R;

import android.widget.RadioGroup;

import com.ky.easyback.ui.member.MemberActivity;

public final class MemberPayChannelChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final MemberActivity activity;

    public MemberPayChannelChangeListener(MemberActivity memberActivity) {
        this.activity = memberActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any channel other than these two shows the packages in mode 1
        if (checkedId != R.id.rb_ali && checkedId != R.id.rb_wx) {
            PayPackageAdapter adapter = activity.cardAdapter;
            if (adapter != null) {
                adapter.setPackages(adapter.packages, 1);
            }
        } else {
            // For rb_ali and rb_wx, the current list is reassigned and currencyType is reset to 0,
            // then every row is rebound, which undoes a switch to mode 1 made by an earlier check.
            PayPackageAdapter adapter = activity.cardAdapter;
            if (adapter != null) {
                adapter.packages = adapter.packages;
                adapter.currencyType = 0;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
