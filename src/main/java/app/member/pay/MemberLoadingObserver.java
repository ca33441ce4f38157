/*
 * Dismisses the member activity's dialog on every change of the observed value, whatever that
 * value is, null included.
 */
package app.member.pay;

import com.ky.easyback.ui.member.MemberActivity;

import androidx.lifecycle.Observer;

public final class MemberLoadingObserver implements Observer {
    public final MemberActivity activity;

    public MemberLoadingObserver(MemberActivity memberActivity) {
        this.activity = memberActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.dismissDialog();
    }
}
