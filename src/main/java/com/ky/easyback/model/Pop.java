/*
 * Holds an int id that defaults to 0 and an ip string that must be set before it is read; getIp
 * throws UninitializedPropertyAccessException while ip is null, and setIp rejects null.
 */
package com.ky.easyback.model;

import kotlin.jvm.internal.Intrinsics;

public final class Pop {
    private int id;
    public String ip;

    public final int getId() {
        return this.id;
    }

    public final String getIp() {
        String ip = this.ip;
        if (ip != null) {
            return ip;
        }
        // property was never initialized
        Intrinsics.throwUninitializedPropertyAccessException("ip");
        throw null;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIp(String ip) {
        Intrinsics.checkNotNullParameter(ip, "<set-?>");
        this.ip = ip;
    }
}
