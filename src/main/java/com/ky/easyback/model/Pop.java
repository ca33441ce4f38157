package com.ky.easyback.model;

import j.x.c.j_2;

/**
 * id defaults to 0; getIp never returns null and fails instead when ip is unset.
 */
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
        j_2.n("ip");
        throw null;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIp(String ip) {
        j_2.f(ip, "<set-?>");
        this.ip = ip;
    }
}
