package com.ky.easyback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start here: builds the launcher activity from the manifest under Robolectric, runs the steps given in
 * -Dapp.steps and prints the visible views after each. Steps, separated by ';': {@code type:<id name>=<text>}
 * (text {@code code:<account>} is the last code the stand-in sent there),
 * {@code click:<id name>}, {@code back}, {@code follow} (go on in the activity that the last one started),
 * {@code wait:<ms>}; when a screen closes the steps go on in the one below it. Plain {@code mvn test} skips it; README says how to start it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    /** The console as it was: the app redirects System.out to its log files once the user agrees. */
    private static final java.io.PrintStream OUT = System.out;

    @Test
    public void run() {
        String base = TestBackend.start();
        OUT.println("backend stand-in: " + base);
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> controller = start(launch);
        java.util.Deque<ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();
        print(controller.get(), "start");
        String steps = System.getProperty("app.steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            Activity activity = controller.get();
            if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                String text = kv.length > 1 ? kv[1] : "";
                // code:<account> types the last verification code the stand-in sent to that account
                if (text.startsWith("code:")) text = TestBackend.lastCode(text.substring(5));
                ((EditText) find(activity, kv[0])).setText(text);
            } else if (step.startsWith("click:")) {
                View view = find(activity, step.substring(6));
                // the app attaches some listeners (its dialogs') on a background delay: let them land first
                for (int i = 0; i < 100 && !view.hasOnClickListeners(); i++) pass(20);
                view.performClick();
            } else if (step.equals("back")) {
                activity.onBackPressed();
            } else if (step.equals("follow")) {
                Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                if (next == null) throw new IllegalStateException("no activity was started");
                if (!activity.isFinishing()) below.push(controller.pause().stop());
                controller = start(next);
            } else if (step.startsWith("wait:")) {
                for (long ms = Long.parseLong(step.substring(5)); ms > 0; ms -= 50) pass(50);
            } else {
                throw new IllegalArgumentException("unknown step: " + step);
            }
            ShadowLooper.idleMainLooper();
            print(controller.get(), step);
            // a screen that closed hands back to the one below it
            while (controller.get().isFinishing() && !below.isEmpty()) {
                controller = below.pop();
                controller.restart().resume();
                ShadowLooper.idleMainLooper();
                print(controller.get(), "back to it");
            }
        }
        TestBackend.stop();
    }

    /** Lets the app's background work (DataStore, coroutines) run and moves the main looper's clock on as far. */
    static void pass(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The dialog on top of the activity, if one shows. */
    static android.app.Dialog dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = null;
        for (int i = 0; id != 0 && view == null && i < 100; i++) {
            if (dialog() != null) view = dialog().getWindow().getDecorView().findViewById(id);
            if (view == null) view = activity.getWindow().getDecorView().findViewById(id);
            if (view == null) pass(20);
        }
        if (view == null) throw new IllegalArgumentException("no view with id " + idName);
        return view;
    }

    static void print(Activity activity, String step) {
        OUT.println("== after " + step + ": " + activity.getClass().getName() + (activity.isFinishing() ? " (closed)" : ""));
        if (org.robolectric.shadows.ShadowToast.getLatestToast() != null) OUT.println("  last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        print(activity.getWindow().getDecorView(), "  ");
        if (dialog() != null) {
            OUT.println("  dialog:");
            print(dialog().getWindow().getDecorView(), "    ");
        }
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) line.append(" \"").append(((TextView) view).getText()).append('"');
        OUT.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
