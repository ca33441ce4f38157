/*
 * Keeps static state for capturing logcat output: a directory, an enabled flag, the current
 * process and the reader thread. The static initializer runs on first use of the class. It
 * resolves external log directories and registers a non-exported receiver for
 * SWITCH_LOG_FILE_ACTION. On that broadcast, the receiver clears the enabled flag, stops the
 * current process and waits for the old reader thread. It then sets the flag again and starts a
 * new LogcatReader thread labelled with the short time zone name.
 */
package com.ky.easyback.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.ky.easyback.MyApplication;

import app.util2.LogcatReader;
import kotlin.concurrent.ThreadsKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.TimeZone;

public final class LogCat {
    /**
     * Set to false only while a switch is in progress, then restored to true.
     */
    public static boolean enabled;
    public static final String logDir;
    public static Process logProcess;
    public static Thread logThread;

    public static final LogCat instance = null;

    static {
        File dir = MyApplication.getAppContext().getExternalFilesDir("log");
        // If external storage is unavailable, getExternalFilesDir returns null. checkNotNull then
        // throws, and class initialization fails.
        Intrinsics.checkNotNull(dir);
        dir.getAbsolutePath();
        dir = MyApplication.getAppContext().getExternalFilesDir("log/logcat");
        Intrinsics.checkNotNull(dir);
        logDir = dir.getAbsolutePath();
        enabled = true;
        ContextCompat.registerReceiver(MyApplication.getAppContext(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null intent, or any other action, is ignored.
                if(Intrinsics.areEqual(intent == null ? null : intent.getAction(), "SWITCH_LOG_FILE_ACTION")) {
                    enabled = false;
                    if(LogCat.logProcess != null) {
                        Process process = LogCat.logProcess;
                        // The process is destroyed before the join, so join waits on a reader
                        // whose process has already been stopped.
                        process.destroy();
                    }

                    if(LogCat.logThread != null) {
                        Thread thread = LogCat.logThread;
                        try {
                            thread.join();
                        } catch (InterruptedException interrupted) {
                            // InterruptedException is rethrown unchecked, because onReceive cannot
                            // declare it.
                            throw rethrow(interrupted);
                        }
                    }

                    LogCat.logThread = null;
                    enabled = true;
                    String sw = "0";
                    // sw is non-null and logThread was just cleared, so this branch runs on every
                    // broadcast that reaches here.
                    if(!Intrinsics.areEqual(null, sw) && LogCat.logThread == null) {
                        TimeZone timeZone = TimeZone.getDefault();
                        String tz = timeZone.getDisplayName(false, TimeZone.SHORT);
                        // The thread starts at once as a non-daemon thread, with no explicit name,
                        // class loader or priority (-1 leaves the priority unset).
                        LogCat.logThread = ThreadsKt.thread(true, false, null, null, -1, new LogcatReader(tz));
                    }
                }
            }

            // Passes a checked exception on unchanged without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, new IntentFilter("SWITCH_LOG_FILE_ACTION"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
