/*
 * Drives LoginActivity under Robolectric against TestBackend. Each test registers a fresh account
 * through ApiService, fills the fields of whichever pager page is showing, ticks the agreement box
 * and taps the submit button. The helpers keep the order the screen needs. type and click go
 * through visible, so ids that exist on both pages resolve to the showing one, and click idles the
 * main looper after each tap. Code log-ins tap the verify link, accept the dialog in passCaptcha
 * and wait for a new code before typing it. assertLoggedIn is the common end check for every path
 * that should succeed.
 */
package com.ky.easyback.ui.login;

import static com.ky.easyback.TestBackend.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.ky.easyback.R;
import com.ky.easyback.TestBackend;
import com.ky.easyback.model.User;

import app.net.ApiService;
import app.util2.PasswordEncoder;
import app.util2.Timestamps;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Log-in by phone or email, with password or code, and WeChat, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Static, so it is not reset with each test instance; every call to registered increments it
     * first, which gives each account a new suffix.
     */
    private static int next = 0;
    private LoginActivity activity;

    @Before
    public void setUp() {
        // Started first so that the ApiService calls made by registered, and by the screen itself,
        // have a backend to reach.
        TestBackend.start();
        // Robolectric has no ANDROID_ID; the app sends it as the device id when no OAID is stored.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
        // Cleared before the activity exists; click clears it again before every tap.
        Timestamps.lastTimestamp = 0;
        // setup() takes the activity through create, start and resume, so its views can be found
        // at once.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void phonePasswordLogsIn() {
        // The phone page is the pager's starting page; the email tests switch pages with emailTab.
        String phone = registered(true);
        assertEquals(View.VISIBLE, visible(R.id.et_password).getVisibility());
        type(R.id.et_username, phone);
        type(R.id.et_password, "secret1");
        submit(R.id.login_next_button);
        assertLoggedIn();
    }

    @Test
    public void phoneCodeLogsIn() {
        String phone = registered(true);
        click(R.id.tv_toggle);
        type(R.id.et_username, phone);
        // The code left over from registration; the wait below only passes once the verify tap has
        // produced a different one.
        String registerCode = TestBackend.lastCode(phone);
        click(R.id.tv_verify_code);
        // The verify tap shows a dialog first, and the new code only appears after its positive
        // button is pressed.
        passCaptcha();
        waitFor(() -> !registerCode.equals(TestBackend.lastCode(phone)));
        waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.login_verify_send_phone)));
        type(R.id.et_verify_code, TestBackend.lastCode(phone));
        submit(R.id.login_next_button);
        assertLoggedIn();
    }

    @Test
    public void emailPasswordLogsIn() {
        String email = registered(false);
        emailTab();
        type(R.id.et_email, email);
        type(R.id.et_password, "secret1");
        submit(R.id.btn_next);
        assertLoggedIn();
    }

    @Test
    public void emailCodeLogsIn() {
        String email = registered(false);
        emailTab();
        // Switches the email page from password to code log-in; tv_toggle exists on both pages,
        // and visible picks the showing one.
        click(R.id.tv_toggle);
        type(R.id.et_email, email);
        String registerCode = TestBackend.lastCode(email);
        click(R.id.tv_verify_code);
        passCaptcha();
        waitFor(() -> !registerCode.equals(TestBackend.lastCode(email)));
        type(R.id.et_verify_code, TestBackend.lastCode(email));
        submit(R.id.btn_next);
        assertLoggedIn();
    }

    @Test
    public void weChatNotSignedInStaysOnScreen() {
        ((CheckBox) activity.findViewById(R.id.cb_user_agreement)).setChecked(true);
        // Cleared so that index 0 below is the first entry logged after the tap.
        ShadowLog.clear();
        activity.findViewById(R.id.iv_wx_chat).performClick();
        ShadowLooper.idleMainLooper();
        // The auth attempt must end in an error log entry and leave the screen open.
        assertTrue(ShadowLog.getLogsForTag("umeng").get(0).msg.startsWith("weixin auth error"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsMessageThenSwitchesToCode() {
        String phone = registered(true);
        type(R.id.et_username, phone);
        // The first two wrong passwords each show the literal error toast and keep the code
        // section hidden.
        for (int i = 0; i < 2; i++) {
            type(R.id.et_password, "wrong");
            submit(R.id.login_next_button);
            waitFor(() -> ShadowToast.showedToast("账号或密码错误"));
            // Reset so that the next round's wait sees a new toast, not this one.
            ShadowToast.reset();
            assertEquals(View.GONE, visible(R.id.cl_verify).getVisibility());
        }
        // The third wrong password switches the form to code log-in: the code section appears and
        // login_psd_fail is shown.
        type(R.id.et_password, "wrong");
        submit(R.id.login_next_button);
        waitFor(() -> visible(R.id.cl_verify).getVisibility() == View.VISIBLE);
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.login_psd_fail)));
    }

    @Test
    public void emptyFieldsAndUntickedAgreementGiveTheirToasts() {
        // Uses click, not submit, so cb_agree stays unticked. The checks run phone, then password,
        // then agreement, and each one blocks the next.
        click(R.id.login_next_button);
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.login_input_phone_code)));
        type(R.id.et_username, "13800000000");
        click(R.id.login_next_button);
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.login_input_psd)));
        type(R.id.et_password, "secret1");
        click(R.id.login_next_button);
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.login_confirm_protocol)));
        // None of the three refusals closes the screen.
        assertFalse(activity.isFinishing());
    }

    // Registers an account through the app's ApiService, as the register screen would.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private String registered(boolean phone) {
        // Phone example: next goes from 0 to 1, so the account is 1380000 + 0001 = 13800000001.
        // Email accounts use the same counter in the local part.
        String account = phone ? "1380000" + String.format("%04d", ++next) : "user" + (++next) + "@example.com";
        ApiService service = ApiService.getService();
        // The code request sends type "1". The register body uses type 1 for phone and 2 for
        // email, with the key named after the account kind.
        Map<String, Object> ask = new HashMap<>();
        ask.put(phone ? "mobile" : "email", account);
        ask.put("type", "1");
        Map<String, Object> body = new HashMap<>();
        body.put("type", phone ? 1 : 2);
        body.put(phone ? "mobile" : "email", account);
        // Sent in PasswordEncoder's form; the log-in tests type the plain secret1 into the form.
        body.put("password", PasswordEncoder.encode("secret1"));
        try {
            // A runBlocking lambda that passes on its Continuation lets Java call the suspend
            // ApiService methods. It waits for the reply, so the code exists before lastCode reads
            // it.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    phone ? service.getMobileCode(ask, (Continuation) c) : service.getEmailCode(ask, (Continuation) c));
            body.put(phone ? "mobile_code" : "email_code", TestBackend.lastCode(account));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> service.register(body, (Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return account;
    }

    private void emailTab() {
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
    }

    private void type(int id, String text) {
        ((EditText) visible(id)).setText(text);
    }

    private void click(int id) {
        Timestamps.lastTimestamp = 0;
        visible(id).performClick();
        // Runs the work the tap posted to the main looper before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    private void submit(int id) {
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        click(id);
    }

    // The pager keeps both pages; the id is looked up on the page that is showing.
    @SuppressWarnings("unchecked")
    private <T extends View> T visible(int id) {
        int current = ((ViewPager) activity.findViewById(R.id.vp)).getCurrentItem();
        // For the email page, current is 1 and the second item of tabs[1] supplies the page's
        // view; that view can be null.
        View page = activity.getTabs()[current].getSecond().getView();
        T view = page == null ? null : page.findViewById(id);
        // Falls back to the whole activity when the page has no view or holds no view with this
        // id.
        return view != null ? view : (T) activity.findViewById(id);
    }

    private void passCaptcha() {
        // The verify tap must have shown an AlertDialog; assertNotNull fails the test otherwise.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void assertLoggedIn() {
        // A successful log-in finishes the activity; waitFor polls until it does.
        waitFor(activity::isFinishing);
        // Result code 2 and a non-empty token show that the session was stored in User.
        assertEquals(2, shadowOf(activity).getResultCode());
        assertFalse(User.Companion.getLoginToken().isEmpty());
        assertEquals("11", User.Companion.getOrgId());
    }

}
