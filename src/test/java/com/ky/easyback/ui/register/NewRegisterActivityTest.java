/*
 * Drives the registration screen under Robolectric against TestBackend, once by phone on the
 * pager's first page and once by email on its second. Each of these tests types into the fields of
 * the page the pager shows and asks for a code. It then confirms the captcha dialog, reads the
 * code TestBackend recorded for that phone or email, and submits it. A registration counts as done
 * only when the activity is finishing and User holds a login token different from the one read
 * before it began. The remaining tests stay on the screen and check the toasts for a refused code,
 * a missing password and an unticked agreement.
 */
package com.ky.easyback.ui.register;

import static com.ky.easyback.TestBackend.waitFor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

import app.util2.Timestamps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Registration by phone and by email, ending logged in; the screen's own checks (its one password field has no
 * confirmation, so there is no mismatch to refuse) and the server's refusal of a wrong code.
 */
@RunWith(RobolectricTestRunner.class)
public class NewRegisterActivityTest {
    /**
     * Static, so it keeps counting across the fresh instance JUnit makes for each test, and every
     * registration gets its own phone or email; with next at 3 the phone is 13900000003.
     */
    private static int next = 0;
    private NewRegisterActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        // ANDROID_ID is given a fixed value before the activity is built, so it is already set
        // while the screen is created.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
        activity = Robolectric.buildActivity(NewRegisterActivity.class).setup().get();
    }

    @Test
    public void phoneRegistrationLogsIn() {
        // Read first so the final wait needs a new token, not just any stored one.
        String before = User.Companion.getLoginToken();
        String phone = "1390000" + String.format("%04d", ++next);
        type(R.id.et_phone, phone);
        click(R.id.tv_verify_code);
        passCaptcha();
        // A code exists only once the captcha is confirmed and may arrive later, so this polls
        // until TestBackend has one for the phone.
        waitFor(() -> TestBackend.lastCode(phone) != null);
        type(R.id.et_verify_code, TestBackend.lastCode(phone));
        type(R.id.et_psd, "secret1");
        submit(R.id.submit_bt);
        waitFor(() -> activity.isFinishing() && !before.equals(User.Companion.getLoginToken()));
    }

    @Test
    public void emailRegistrationLogsIn() {
        registerByEmail("");
    }

    @Test
    public void anEmailTypedWithASpaceAfterItRegistersAndLogsIn() {
        // The keyboard's word suggestion leaves a space after the address
        registerByEmail(" ");
    }

    private void registerByEmail(String after) {
        String before = User.Companion.getLoginToken();
        String email = "new" + (++next) + "@example.com";
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(1, false);
        // Runs the page switch's pending work so the email page's views exist before visible looks
        // for them.
        ShadowLooper.idleMainLooper();
        type(R.id.et_email, email + after);
        click(R.id.tv_verify_code);
        passCaptcha();
        waitFor(() -> TestBackend.lastCode(email) != null);
        type(R.id.et_verify_code, TestBackend.lastCode(email));
        type(R.id.et_psd, "secret1");
        // The email page submits with btn_next, not submit_bt.
        submit(R.id.btn_next);
        waitFor(() -> activity.isFinishing() && !before.equals(User.Companion.getLoginToken()));
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        String phone = "1390000" + String.format("%04d", ++next);
        type(R.id.et_phone, phone);
        // No code was requested for this phone, so the server refuses it and its message reaches a
        // toast.
        type(R.id.et_verify_code, "000000");
        type(R.id.et_psd, "secret1");
        submit(R.id.submit_bt);
        waitFor(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldOrUntickedAgreementGivesItsToast() {
        type(R.id.et_phone, "13900009999");
        type(R.id.et_verify_code, "123456");
        // click rather than submit leaves the agreement box unticked, so the password check fires
        // first and, once a password is typed, the agreement check.
        click(R.id.submit_bt);
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.login_input_psd)));
        type(R.id.et_psd, "secret1");
        click(R.id.submit_bt);
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.login_confirm_protocol)));
        assertFalse(activity.isFinishing());
    }

    private void type(int id, String text) {
        ((EditText) visible(id)).setText(text);
    }

    private void click(int id) {
        // Zeroed before each click so the time of an earlier click in the same test does not bear
        // on this one.
        Timestamps.lastTimestamp = 0;
        visible(id).performClick();
        // Runs what the click posted to the main thread before the caller checks its effect.
        ShadowLooper.idleMainLooper();
    }

    private void submit(int id) {
        ((CheckBox) activity.findViewById(R.id.ck_confirm)).setChecked(true);
        click(id);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T visible(int id) {
        // Looks inside the page the pager shows first, because both pages are typed into with the
        // same ids (et_verify_code, et_psd, tv_verify_code), where activity.findViewById would
        // return whichever comes first in the hierarchy. It falls back to the whole activity when
        // the page has no view yet or lacks the id.
        int current = ((ViewPager) activity.findViewById(R.id.vp)).getCurrentItem();
        View page = NewRegisterActivity.getTabItems(activity)[current].getSecond().getView();
        T view = page == null ? null : page.findViewById(id);
        return view != null ? view : (T) activity.findViewById(id);
    }

    private void passCaptcha() {
        // The latest dialog is taken as the captcha; assertNotNull fails the test if the click
        // opened none.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

}
