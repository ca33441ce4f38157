package com.huawei.secure.android.common.encrypt.utils;

import android.util.Log;

/** Stand-in for the log utility of Huawei's secure-encrypt library, under its shipped name (not served). */
public final class b {
    private b() {
    }

    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }
}
