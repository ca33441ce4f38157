package com.umeng.commonsdk.debug;

/** Stand-in for Umeng's debug-log helper (Umeng is not served): formats a link for the log. */
public final class UMLogUtils {
    private UMLogUtils() {
    }

    public static String makeUrl(String url) {
        return "\n" + url;
    }
}
