package app.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.ky.easyback.R;
import com.ky.easyback.ui.login.LoginActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import g.f.b.z.l0;

import app.share.ui.UmengHelper;
import app.share.ui.WeixinAuthListener;

import j.x.c.j_2;

/**
 * Starts WeChat login through UMShareAPI, but only after the user agreement box is ticked.
 */
public final class WeChatLoginClickListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public WeChatLoginClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.loginActivity;
        boolean staticFlag = LoginActivity.staticFlag;
        j_2.f(loginActivity, "this$0");
        // While unticked, the login_confirm_protocol text is passed on and no login request is
        // made.
        if (!((AppCompatCheckBox) loginActivity._$_findCachedViewById(R.id.cb_user_agreement)).isChecked()) {
            // The user agreement has to be accepted first
            String string = loginActivity.getResources().getString(R.string.login_confirm_protocol);
            j_2.e(string, "resources.getString(R.st\u2026g.login_confirm_protocol)");
            l0.h1(string);
        } else {
            l0.a0(loginActivity, "login-wxbutton", null, 2);
            // Both calls use the tag "login-wxbutton"; this one adds the action "default".
            l0.k0(loginActivity, j.r.g_2.y(new j.j_2<>("eventCategory", "login-wxbutton"), new j.j_2<>("eventAction", "default")));
            UmengHelper.Companion companion = UmengHelper.Companion;
            WeChatLoginListener listener = new WeChatLoginListener(loginActivity);
            j_2.f(loginActivity, "activity");
            j_2.f(listener, "listener");
            // Requests WEIXIN platform info. Results come back through WeixinAuthListener wrapping
            // a WeChatLoginListener bound to this activity.
            UMShareAPI.get(loginActivity.getApplicationContext()).getPlatformInfo(loginActivity, SHARE_MEDIA.WEIXIN, new WeixinAuthListener(listener));
        }
    }
}
