/*
 * Process-wide uncaught-exception handler that writes the crashing throwable's stack trace to a
 * timestamped log file in the app's external "logcat" directory. It then either passes the
 * throwable to defaultHandler or, when that field is null, kills the process. INSTANCE and the
 * static defaultHandler are shared state, and defaultHandler must be set before a crash for the
 * earlier handler to run.
 */
package app.util2;

import android.os.Process;

import com.ky.easyback.MyApplication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler INSTANCE = new CrashHandler();
    /**
     * Handler to delegate to after logging; null means the process is killed instead.
     */
    public static Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public final void saveCrashLog(Throwable th) throws FileNotFoundException {
        File externalFilesDir = MyApplication.getAppContext().getExternalFilesDir("logcat");
        // Throws when getExternalFilesDir returned null, for example when external storage is
        // unavailable; uncaughtException catches this as an Exception.
        Intrinsics.checkNotNull(externalFilesDir);
        String absolutePath = externalFilesDir.getAbsolutePath();
        String format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
        // The name has one-second resolution, so two crashes in the same second share a path and
        // the later write replaces the earlier file.
        String logPath = absolutePath + "/crash-" + format + ".log";
        // try-with-resources closes the writer, which flushes the 8192-char buffer to the file.
        try (PrintWriter printWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(logPath)), Charsets.UTF_8), 8192))) {
            th.printStackTrace(printWriter);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        try {
            saveCrashLog(th);
        } catch (Exception e) {
            // A failed log write is only printed, and control falls through to the
            // delegate-or-kill step below.
            e.printStackTrace();
        } catch (Throwable th2) {
            // A non-Exception throwable during logging still runs the delegate-or-kill step; when
            // a delegate exists, the throwable is rethrown afterwards.
            if (defaultHandler == null) {
                Process.killProcess(Process.myPid());
                System.exit(1);
                // Reached only if System.exit returns; the throw stops this path from falling
                // through.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = defaultHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, th);
            }
            throw th2;
        }
        // Normal path after logging: kill the process when no handler was saved, otherwise give
        // that handler the original thread and throwable.
        if (defaultHandler == null) {
            Process.killProcess(Process.myPid());
            System.exit(1);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = defaultHandler;
        if (uncaughtExceptionHandler2 != null) {
            uncaughtExceptionHandler2.uncaughtException(thread, th);
        }
    }
}
