/*
 * Turns a result map holding access_token and openid into a login request of type 5 on the
 * activity's LoginViewModel.
 */
package app.login;

import com.ky.easyback.base.BaseVmActivity;
import com.ky.easyback.ui.login.LoginActivity;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginResultHandler extends Lambda implements Function1 {
    public final LoginActivity loginActivity;

    public LoginResultHandler(LoginActivity loginActivity) {
        super(1);
        this.loginActivity = loginActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Map map = (Map) obj;
        // A null map sends null for both values, and a missing key also yields null.
        String accessToken = map == null ? null : (String) map.get("access_token");
        String openId = map != null ? (String) map.get("openid") : null;
        BaseVmActivity activity = this.loginActivity;
        // Mask 254 = 2+4+8+16+32+64+128. This nulls account through email and the eighth slot,
        // keeps loginType 5, and leaves bits 256 and 512 clear so accessToken and openId pass
        // through.
        LoginViewModel.requestLogin$default((LoginViewModel) activity.getViewModel(), 5, null, null, null, null, null, null, null, accessToken, openId, 254);
        return Unit.INSTANCE;
    }
}
