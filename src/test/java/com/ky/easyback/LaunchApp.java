package com.ky.easyback;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ky.easyback.service.TunnelBuilder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The program's start here: builds the launcher activity from the manifest under Robolectric, runs the steps given in
 * -Dapp.steps and prints the visible views after each. Steps, separated by ';': {@code type:<id name>=<text>} (text
 * {@code code:<account>} is the last code the stand-in sent there), {@code click:<id name>}, {@code back} (to the top
 * dialog first), {@code follow} (go on in the activity that the last one started), {@code wait:<ms>},
 * {@code start:<activity>[,<key>=<value>...]} (that screen with string extras, a leading '.' standing for the package),
 * {@code js:<method>=<arg>|<arg>...} (a page's script calling the showing WebView's {@code android} object),
 * {@code item:<list id>=<position>} (a RecyclerView row, a tab or a child of another view group),
 * {@code link:<text view id>[=<n>]} (the n-th clickable span); {base} in a step stands for the stand-in's address.
 * When a screen closes the steps go on in the one below it; the services the app starts run as it goes. Plain
 * {@code mvn test} skips it; README says how to start it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TunnelBuilder.class)
public class LaunchApp {
    /** The console as it was: the app redirects System.out to its log files once the user agrees. */
    private static final java.io.PrintStream OUT = System.out;

    @Test
    public void run() {
        String base = TestBackend.start();
        OUT.println("backend stand-in: " + base);
        Context context = RuntimeEnvironment.getApplication();
        // The system's VPN consent screen is not the app's: this device's user allowed the app's VPN before.
        ShadowVpnService.setPrepareResult(null);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> controller = start(launch);
        java.util.Deque<ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();
        print(controller.get(), "start");
        String steps = System.getProperty("app.steps", "");
        for (String step : steps.split(";")) {
            step = step.trim().replace("{base}", base);
            if (step.isEmpty()) continue;
            Activity activity = controller.get();
            if (step.startsWith("start:")) {
                String[] parts = step.substring(6).split(",");
                Intent intent = new Intent().setClassName(activity, parts[0].startsWith(".") ? activity.getPackageName() + parts[0] : parts[0]);
                for (int i = 1; i < parts.length; i++) intent.putExtra(parts[i].split("=", 2)[0], parts[i].split("=", 2)[1]);
                if (!activity.isFinishing()) below.push(controller.pause().stop());
                controller = start(intent);
            } else if (step.startsWith("js:")) {
                String[] kv = step.substring(3).split("=", 2);
                Object bridge = Shadows.shadowOf((WebView) find(activity, WebView.class)).getJavascriptInterface("android");
                Object[] args = kv.length > 1 ? kv[1].split("\\|", -1) : new Object[0];
                Thread page = new Thread(() -> {
                    for (Method method : bridge.getClass().getMethods()) {
                        if (!method.getName().equals(kv[0]) || method.getParameterCount() != args.length) continue;
                        try {
                            method.invoke(bridge, args);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
                page.start();
                try {
                    page.join();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            } else if (step.startsWith("item:")) {
                String[] kv = step.substring(5).split("=", 2);
                View list = find(activity, kv[0]);
                int position = Integer.parseInt(kv[1]);
                if (list instanceof TabLayout) {
                    ((TabLayout) list).getTabAt(position).select();
                    // the pager's smooth scroll to the tab's page ends where Robolectric, which draws no frames, never takes it
                    ViewPager pager = (ViewPager) find(activity, ViewPager.class);
                    pager.scrollTo(pager.getCurrentItem() * pager.getWidth(), 0);
                } else if (!(list instanceof RecyclerView)) {
                    clickable(((ViewGroup) list).getChildAt(position)).performClick();
                } else {
                    RecyclerView rows = (RecyclerView) list;
                    rows.scrollToPosition(position);
                    rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    rows.layout(0, 0, 1080, 1920);
                    clickable(rows.findViewHolderForAdapterPosition(position).itemView).performClick();
                }
            } else if (step.startsWith("link:")) {
                String[] kv = step.substring(5).split("=", 2);
                TextView text = (TextView) find(activity, kv[0]);
                Spanned spanned = (Spanned) text.getText();
                ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
                Arrays.sort(links, Comparator.comparingInt(spanned::getSpanStart));
                links[kv.length > 1 ? Integer.parseInt(kv[1]) - 1 : 0].onClick(text);
            } else if (step.startsWith("type:")) {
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
                // the top dialog takes it first, as on a device
                List<Dialog> shown = dialogs(activity);
                if (shown.isEmpty()) activity.onBackPressed();
                else shown.get(0).onBackPressed();
            } else if (step.equals("follow")) {
                Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                if (next == null) throw new IllegalStateException("no activity was started");
                while (Shadows.shadowOf(activity).getNextStartedActivity() != null) ; // the earlier ones were not followed
                if (!activity.isFinishing()) below.push(controller.pause().stop());
                controller = start(next);
            } else if (step.startsWith("wait:")) {
                for (long ms = Long.parseLong(step.substring(5)); ms > 0; ms -= 50) pass(50);
            } else {
                throw new IllegalArgumentException("unknown step: " + step);
            }
            ShadowLooper.idleMainLooper();
            runServices();
            print(controller.get(), step);
            // a screen that closed hands back to the one below it, with its result where it was started for one
            while (controller.get().isFinishing() && !below.isEmpty()) {
                Activity closed = controller.get();
                controller = below.pop().restart();
                try {
                    Shadows.shadowOf(controller.get()).receiveResult(closed.getIntent(), Shadows.shadowOf(closed).getResultCode(), Shadows.shadowOf(closed).getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                    // started with startActivity: no result to hand back
                }
                controller.resume();
                ShadowLooper.idleMainLooper();
                print(controller.get(), "back to it");
            }
        }
        TestBackend.stop();
    }

    /** Lets the app's background work (DataStore, coroutines, services) run and moves the main looper's clock on as far. */
    static void pass(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
        runServices();
    }

    /** The dialogs that show over the activity, the top one first. */
    static List<Dialog> dialogs(Activity activity) {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            // a dialog fragment shows its dialog again each time its screen restarts
            if (dialog.isShowing() && owner == activity && !shown.contains(dialog)) shown.add(0, dialog);
        }
        return shown;
    }

    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /** Runs the services that the app started or stopped since the last step, as Android would. */
    @SuppressWarnings("unchecked")
    static void runServices() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent; (intent = app.getNextStartedService()) != null; ) {
            try {
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                ServiceController<? extends Service> service = services.get(cls.getName());
                if (service == null) services.put(cls.getName(), service = Robolectric.buildService(cls, intent).create());
                service.withIntent(intent).startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper();
        }
        for (Intent intent; (intent = app.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) service.destroy();
        }
    }

    /** The row itself when it takes taps, else its first descendant that does. */
    static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) return view;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = clickable(((ViewGroup) view).getChildAt(i));
            if (child.hasOnClickListeners()) return child;
        }
        return view;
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

    /** The view with that id in the topmost dialog that holds one, else in the activity; on the page that shows. */
    static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = null;
        for (int i = 0; id != 0 && view == null && i < 100; i++) {
            for (Dialog dialog : dialogs(activity)) {
                if (view == null) view = shown(dialog.getWindow().getDecorView(), v -> v.getId() == id);
            }
            if (view == null) view = shown(activity.getWindow().getDecorView(), v -> v.getId() == id);
            if (view == null) pass(20);
        }
        if (view == null) throw new IllegalArgumentException("no view with id " + idName);
        return view;
    }

    static View find(Activity activity, Class<?> cls) {
        View view = shown(activity.getWindow().getDecorView(), cls::isInstance);
        if (view == null) throw new IllegalArgumentException("no " + cls.getSimpleName() + " shows");
        return view;
    }

    /** The matching view that shows on screen (a pager's current page), else the first match. */
    static View shown(View root, Predicate<View> match) {
        List<View> found = new ArrayList<>();
        collect(root, match, found);
        for (View view : found) {
            if (view.isShown() && view.getGlobalVisibleRect(new Rect())) return view;
        }
        return found.isEmpty() ? null : found.get(0);
    }

    static void collect(View view, Predicate<View> match, List<View> found) {
        if (match.test(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), match, found);
        }
    }

    /** The last start that a print showed. */
    private static Intent lastStarted;

    static void print(Activity activity, String step) {
        OUT.println("== after " + step + ": " + activity.getClass().getName() + (activity.isFinishing() ? " (closed)" : ""));
        if (ShadowToast.getLatestToast() != null) OUT.println("  last toast: " + ShadowToast.getTextOfLatestToast());
        Intent started = Shadows.shadowOf(activity).peekNextStartedActivity();
        if (started != null && started != lastStarted) OUT.println("  started: " + started);
        lastStarted = started;
        print(activity.getWindow().getDecorView(), "  ");
        for (Dialog dialog : dialogs(activity)) {
            OUT.println("  dialog:");
            print(dialog.getWindow().getDecorView(), "    ");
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
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            Drawable image = ((ImageView) view).getDrawable();
            line.append(" [image ").append(image.getIntrinsicWidth()).append('x').append(image.getIntrinsicHeight()).append(']');
        }
        if (view instanceof WebView) line.append(" url=").append(Shadows.shadowOf((WebView) view).getLastLoadedUrl());
        OUT.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
