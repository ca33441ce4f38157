package app.member.pay;

import com.ky.easyback.ui.member.MemberActivity;

import app.lifecycle.scope.z;

public final class MemberLoadingObserver implements z {
    public final MemberActivity activity;

    public MemberLoadingObserver(MemberActivity memberActivity) {
        this.activity = memberActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Hides loading on any change, whatever the value, including null.
        activity.hideLoading();
    }
}
