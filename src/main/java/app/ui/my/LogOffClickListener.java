/*
 * Decides what a tap on the log-off entry does from the login token, the channel name and the
 * user's type. Without a token the user is sent to login. On every channel but one, user types 2
 * and 3 get a not-supported toast. On that one channel, those types get a notice toast instead,
 * the stored login is cleared in a coroutine, and a UserEventLogout is posted. All other cases
 * open LogOffActivityOne.
 */
package app.ui.my;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.config.AppConfig;
import app.common.AppUtils;
import app.util.StringHelper;

import com.ky.easyback.model.User;
import com.ky.easyback.model.UserEventLogout;
import com.ky.easyback.ui.login.LoginActivity;
import com.ky.easyback.ui.user.LogOffActivityOne;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class LogOffClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public LogOffClickListener(MyFragment fragment){ this.fragment=fragment; }

    @Override
    public final void onClick(View ignored) {
        MyFragment fragment=this.fragment;
        int flag = MyFragment.FLAG_NONE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        User.Companion mKV=User.Companion;
        // An empty token means nobody is logged in.
        if (mKV.getLoginToken().length() == 0) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                StringHelper.startActivityOf(activity, LoginActivity.class, fragment);
            }
        } else {
            String channelName = AppConfig.channelName;

            // On channels other than the named one, types 2 and 3 stop here with a toast.
            if (!Intrinsics.areEqual(channelName, "huawei_1")) {
                Integer type = mKV.getUser().getType();
                if (type != null && type.intValue() == 2) {
                    AppUtils.showToast("该功能暂不支持");
                    return;
                }

                Integer type1 = mKV.getUser().getType();
                if (type1 != null && type1.intValue() == 3) {
                    AppUtils.showToast("该功能暂不支持");
                    return;
                }
            }

            if (Intrinsics.areEqual(channelName, "huawei_1")) {
                Integer type = mKV.getUser().getType();
                // On the named channel, types 2 and 3 are treated alike; a null type counts as
                // neither.
                boolean loggedOff = type != null && type.intValue() == 2;
                if (!loggedOff) {
                    Integer type1 = mKV.getUser().getType();
                    loggedOff = type1 != null && type1.intValue() == 3;
                }
                if (loggedOff) {
                    AppUtils.showToast("账号已注销，7个工作日内注销正式生效!");
                    AppUtils.launch(continuation -> new ClearLoginUserAction().invoke(continuation));
                    EventBus.getDefault().post(new UserEventLogout());
                    // Returning here keeps these users from reaching the log-off screen.
                    return;
                }
            }

            // Reached for a null type or any type other than 2 and 3, on any channel.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                StringHelper.startActivityOf(activity, LogOffActivityOne.class, fragment);
            }
        }
    }
}
