/*
 * Handles the account log-off entry in MyActivity. Without a login token it opens LoginActivity.
 * Otherwise the result depends on the app channel and the user's account type: types 2 and 3
 * either get a notice toast or, on the one matched channel, are signed out at once. Every other
 * signed-in user goes to LogOffActivityOne.
 */
package app.ui.my;

import android.view.View;

import com.ky.easyback.model.User;
import com.ky.easyback.model.UserEventLogout;
import com.ky.easyback.ui.login.LoginActivity;
import com.ky.easyback.ui.my.MyActivity;
import com.ky.easyback.ui.user.LogOffActivityOne;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

import app.config.AppConfig;
import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MyActivityLogoutClickListener implements View.OnClickListener {
    public final MyActivity activity;

    public MyActivityLogoutClickListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        User.Companion companion = User.Companion;
        String loginToken = companion.getLoginToken();
        // Unlike the fragment listeners, this check handles a null token and treats it like an
        // empty one.
        if (loginToken == null || loginToken.length() == 0) {
            activity.openActivity(LoginActivity.class);
            return;
        }
        // Fails with NullPointerException if the AppConfig singleton is missing, before
        // channelName is read.
        Objects.requireNonNull(AppConfig.INSTANCE);
        String channelName = AppConfig.channelName;
        // Outside the huawei_1 channel, account types 2 and 3 cannot be deleted here
        if (!Intrinsics.areEqual(channelName, "huawei_1")) {
            Integer type = companion.getUser().getType();
            if ((type != null && type.intValue() == 2) || ((type = companion.getUser().getType()) != null && type.intValue() == 3)) {
                AppUtils.showToast("该功能暂不支持");
                return;
            }
        }
        // The two channel tests are opposites, so at most one of these two blocks runs.
        if (Intrinsics.areEqual(channelName, "huawei_1")) {
            Integer type = companion.getUser().getType();
            if ((type != null && type.intValue() == 2) || ((type = companion.getUser().getType()) != null && type.intValue() == 3)) {
                // On the matched channel, types 2 and 3 are signed out on the spot: a toast,
                // PayPackageHolder.clearLogin launched through AppUtils.launch, a UserEventLogout
                // posted on the default EventBus, and the activity finished.
                AppUtils.showToast("账号已注销，7个工作日内注销正式生效!");
                AppUtils.launch(continuation -> new PayPackageHolder().clearLogin(continuation));
                EventBus.getDefault().post(new UserEventLogout());
                activity.finish();
                return;
            }
        }
        // Reached on every channel by signed-in users whose type is neither 2 nor 3, including
        // null; e.g. type 1 on the matched channel lands here.
        activity.openActivity(LogOffActivityOne.class);
    }
}
