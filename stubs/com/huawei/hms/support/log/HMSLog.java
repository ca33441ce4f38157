package com.huawei.hms.support.log;

import android.util.Log;

/** Stand-in for Huawei HMS's log utility (HMS is not served): writes to the Android log. */
public final class HMSLog {
    private HMSLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
