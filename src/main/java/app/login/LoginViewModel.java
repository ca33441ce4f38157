/*
 * Holds the login screen's LiveData and starts login requests. requestLogin$default uses mask bits
 * to choose which arguments reach LoginRequestKt.requestLogin. It then runs that call through
 * AppUtils.launch, with LoginErrorCoroutine as the second block, which receives an exception and
 * reports HTTP failures through errorMessage.
 */
package app.login;

import com.ky.easyback.model.BaseModel;
import com.ky.easyback.model.LoginBean;

import app.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import app.common.AppUtils;

public final class LoginViewModel extends BaseViewModel {
    /**
     * Receives an empty string on an HTTP login failure; LoginWithEmailFragment observes it
     * through EmailPasswordErrorObserver.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<BaseModel<LoginBean>> loginResult = new MutableLiveData<>();

    // Each set bit of mask replaces the matching argument with null; the eighth argument is never passed on.
    public static void requestLogin$default(LoginViewModel loginViewModel, Integer loginType, String account, String password, String verifyCode, String countryCode, String phone, String email, String ignored, String accessToken, String openId, int mask) {
        Integer loginTypeValue;
        String accountValue;
        String passwordValue;
        String verifyCodeValue;
        String countryCodeValue;
        String phoneValue;
        String emailValue;
        if ((mask & 1) != 0) {
            loginTypeValue = null;
        } else {
            loginTypeValue = loginType;
        }
        if ((mask & 2) != 0) {
            accountValue = null;
        } else {
            accountValue = account;
        }
        if ((mask & 4) != 0) {
            passwordValue = null;
        } else {
            passwordValue = password;
        }
        if ((mask & 8) != 0) {
            verifyCodeValue = null;
        } else {
            verifyCodeValue = verifyCode;
        }
        if ((mask & 16) != 0) {
            countryCodeValue = null;
        } else {
            countryCodeValue = countryCode;
        }
        if ((mask & 32) != 0) {
            phoneValue = null;
        } else {
            phoneValue = phone;
        }
        if ((mask & 64) != 0) {
            emailValue = null;
        } else {
            emailValue = email;
        }
        // The request takes country code, phone, email, password and verify code in that order,
        // which differs from the parameter order. Two fixed nulls follow verify code. Bit 256
        // drops accessToken and bit 512 drops openId. For example, mask 254 from
        // LoginResultHandler keeps only loginType, accessToken and openId.
        AppUtils.launch(continuation -> LoginRequestKt.requestLogin(loginViewModel, loginTypeValue, countryCodeValue, phoneValue, emailValue, passwordValue, verifyCodeValue, null, null, (mask & 256) != 0 ? null : accessToken, (mask & 512) != 0 ? null : openId, continuation), new LoginErrorCoroutine(loginViewModel, null));
    }
}
