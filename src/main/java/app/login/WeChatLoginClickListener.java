/*
 * Starts WeChat login from the login screen, but only when the user-agreement checkbox is ticked;
 * otherwise it shows a toast asking for confirmation. On the allowed path, it first records the
 * login-wxbutton event through two analytics calls. It then asks the Umeng share API for WeChat
 * platform info. A WeixinAuthListener wrapping a LoginResultHandler for this activity receives the
 * authorization callbacks.
 */
package app.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.ky.easyback.R;
import com.ky.easyback.ui.login.LoginActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.common.AppUtils;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.share.ui.UmengHelper;
import app.share.ui.WeixinAuthListener;

import kotlin.jvm.internal.Intrinsics;

public final class WeChatLoginClickListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public WeChatLoginClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.loginActivity;
        boolean staticFlag = LoginActivity.isForeground();
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        if (!((AppCompatCheckBox) loginActivity._$_findCachedViewById(R.id.cb_user_agreement)).isChecked()) {
            // The user agreement has to be accepted first
            String string = loginActivity.getResources().getString(R.string.login_confirm_protocol);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026g.login_confirm_protocol)");
            AppUtils.showToast(string);
        } else {
            // Both analytics calls run before authorization starts, so the event is recorded even
            // when the WeChat step later fails or is cancelled.
            AppUtils.trackEvent(loginActivity, "login-wxbutton");
            AppUtils.logEvent(loginActivity, MapsKt.mapOf(new Pair<>("eventCategory", "login-wxbutton"), new Pair<>("eventAction", "default")));
            UmengHelper.Companion companion = UmengHelper.Companion;
            LoginResultHandler listener = new LoginResultHandler(loginActivity);
            Intrinsics.checkNotNullParameter(loginActivity, "activity");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // The application context is used to get the UMShareAPI instance, while the activity
            // itself is passed to start the authorization.
            UMShareAPI.get(loginActivity.getApplicationContext()).getPlatformInfo(loginActivity, SHARE_MEDIA.WEIXIN, new WeixinAuthListener(listener));
        }
    }
}
