package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics SDK configuration (Umeng is not served): remembers the pre-init and the full init,
 * and sends nothing.
 */
public final class UMConfigure {
    private static boolean preInitialized;
    private static boolean initialized;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        preInitialized = true;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = preInitialized;
    }

    public static boolean getInitStatus() {
        return initialized;
    }
}
