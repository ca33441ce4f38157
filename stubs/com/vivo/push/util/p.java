package com.vivo.push.util;

import android.util.Log;

/** Stand-in for vivo push's log utility, under its shipped name (vivo push is not served). */
public final class p {
    private p() {
    }

    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
