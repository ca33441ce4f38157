package com.ky.easyback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendStandIn;

/**
 * Starts the backend stand-in on 127.0.0.1 for a test or the start harness, points the app at it, and reads back the
 * verification codes that the stand-in logs.
 */
public final class TestBackend {
    private static BackendStandIn backend;
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();

    private TestBackend() {
    }

    public static synchronized String start() {
        try {
            if (backend == null) {
                PrintStream out = System.out;
                System.setOut(new PrintStream(new OutputStream() {
                    @Override
                    public void write(int b) {
                        write(new byte[] {(byte) b}, 0, 1);
                    }

                    // a println arrives as one write: handed on whole, its line never lands inside another
                    @Override
                    public void write(byte[] b, int off, int len) {
                        out.write(b, off, len);
                        synchronized (log) {
                            log.write(b, off, len);
                        }
                    }
                }, true));
                backend = new BackendStandIn();
            }
            // A device has an ANDROID_ID, which the app sends as its device id; Robolectric's has none.
            android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
            String base = backend.start();
            app.config.AppConfig.baseUrl = base;
            return base;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (backend != null) backend.stop();
    }

    /** What the stand-in (and the console) logged so far. */
    public static String log() {
        synchronized (log) {
            return log.toString();
        }
    }

    /** The last verification code the stand-in logged for the account. */
    public static String lastCode(String account) {
        String text = log();
        Matcher m = Pattern.compile("verification code for " + Pattern.quote(account) + " \\(type [^)]*\\): (\\d+)").matcher(text);
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** Runs the main looper until the condition holds: the app's requests finish on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
