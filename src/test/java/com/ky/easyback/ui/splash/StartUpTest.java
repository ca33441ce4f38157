/*
 * Checks the splash screen's start-up path: whether the privacy dialog appears, what Agree and
 * Cancel do, and when MainActivity is started. Each test first puts the DataStore from
 * AppConfig.getDataStore2 into a known state, emptied by firstStart or seeded by agreedBefore, by
 * running the suspend edit inside runBlocking from Java, and only then builds SplashActivity.
 * Because the splash works asynchronously, checks go through waitFor, which polls privacyDialog
 * for the dialog fragment and startedMain for a started MainActivity while idling the main looper.
 * After Agree the test reads the stored preferences back to see the consent flag set.
 */
package com.ky.easyback.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.fragment.app.Fragment;

import com.ky.easyback.MyApplication;
import com.ky.easyback.R;
import com.ky.easyback.TestBackend;
import com.ky.easyback.ui.main.MainActivity;

import app.config.AppConfig;
import app.dialog.CustomDialog;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.Supplier;

/** Start-up: launcher splash, privacy consent, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Idles the main looper (advancing its clock) until the condition holds or 10 s pass. */
    private static <T> T waitFor(Supplier<T> condition) throws InterruptedException {
        // Each of the 200 rounds advances the looper clock by 100 ms, so delayed main-thread posts
        // also come due, and sleeps 50 ms so work on other threads can advance.
        for (int i = 0; i < 200; i++) {
            T value = condition.get();
            // Any non-null value other than Boolean.FALSE ends the wait, so one helper serves both
            // true/false conditions and lookups returning an object or null; a Supplier giving a
            // dialog returns that dialog.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // One last look after the rounds run out; it can still be null or false, so callers assert
        // on it.
        return condition.get();
    }

    private static CustomDialog privacyDialog(SplashActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The content view is null until the dialog builds it, so it is checked before the
            // lookup.
            if (f instanceof CustomDialog && ((CustomDialog) f).getContentView() != null
                    && ((CustomDialog) f).getContentView().findViewById(R.id.btn_privacy_submit) != null) {
                return (CustomDialog) f;
            }
        }
        return null;
    }

    private static Intent startedMain(SplashActivity activity) {
        // peek leaves the intent in place, so startedMain can be called repeatedly and still see
        // the same start.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
    }

    /** A first start (nothing stored): the splash screen, which shows its privacy dialog. */
    private static SplashActivity firstStart() throws Exception {
        // The lambda's Continuation is handed to edit so runBlocking waits for the write; clearing
        // every key makes the next SplashActivity see a first start.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                PreferencesKt.edit(AppConfig.getDataStore2(MyApplication.getAppContext()), (MutablePreferences prefs, kotlin.coroutines.Continuation<? super Unit> c) -> {
                    prefs.clear();
                    return Unit.INSTANCE;
                }, cont));
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void firstStartShowsConsentAndAgreeOpensMain() throws Exception {
        SplashActivity activity = firstStart();
        CustomDialog dialog = waitFor(() -> privacyDialog(activity));
        assertNotNull("privacy dialog on first start", dialog);
        // Nothing opens before consent
        assertNull(startedMain(activity));

        View submit = dialog.getContentView().findViewById(R.id.btn_privacy_submit);
        // The dialog can be found before its buttons are wired, so the click waits for a listener.
        waitFor(() -> submit.hasOnClickListeners());
        submit.performClick();

        assertNotNull("main screen after consent", waitFor(() -> startedMain(activity)));
        // Takes the first Preferences the DataStore emits, which is its current stored state.
        Preferences prefs = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                kotlinx.coroutines.flow.FlowKt.first(AppConfig.getDataStore2(MyApplication.getAppContext()).getData(), cont));
        Boolean agreed = prefs.get(PreferencesKeys.booleanKey("data_store_privacy_agree"));
        assertEquals(Boolean.TRUE, agreed);
    }

    @Test
    public void declineClosesTheApp() throws Exception {
        SplashActivity activity = firstStart();
        View cancel = waitFor(() -> privacyDialog(activity)).getContentView().findViewById(R.id.btn_privacy_cancel);
        waitFor(() -> cancel.hasOnClickListeners());
        cancel.performClick();
        // Checked straight after the click with no wait, so the finish happens on the click
        // itself.
        assertTrue(activity.isFinishing());
        assertNull(startedMain(activity));
    }

    /** Stores what an earlier Agree left behind, plus the upgrade keys MainActivity stored. */
    private static void agreedBefore(String latestVersion, String privacyUpgrade) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                PreferencesKt.edit(AppConfig.getDataStore2(MyApplication.getAppContext()), (MutablePreferences prefs, kotlin.coroutines.Continuation<? super Unit> c) -> {
                    // data_store_privacy_agree is the key read back after Agree in
                    // firstStartShowsConsentAndAgreeOpensMain; the other three complete what a
                    // later start finds.
                    prefs.set(PreferencesKeys.booleanKey("data_store_privacy_agree"), true);
                    prefs.set(PreferencesKeys.booleanKey("data_store_is_first_open"), true);
                    prefs.set(PreferencesKeys.stringKey("data_store_latest_version"), latestVersion);
                    prefs.set(PreferencesKeys.stringKey("data_store_privacy_upgrade"), privacyUpgrade);
                    return Unit.INSTANCE;
                }, cont));
    }

    @Test
    public void laterStartSkipsConsent() throws Exception {
        // With privacy upgrade "0" and latest version "1.0.0", the splash goes straight to
        // MainActivity.
        agreedBefore("1.0.0", "0");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNotNull("main screen without the dialog", waitFor(() -> startedMain(activity)));
        // Checked once the main screen is started, so the dialog did not appear on the way.
        assertNull(privacyDialog(activity));
    }

    @Test
    public void privacyUpgradeForThisVersionAsksAgain() throws Exception {
        // Only the upgrade value differs from laterStartSkipsConsent, yet "1" brings the dialog
        // back and holds MainActivity.
        agreedBefore("1.0.0", "1");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNotNull("dialog again for the privacy upgrade", waitFor(() -> privacyDialog(activity)));
        assertNull(startedMain(activity));
    }
}
