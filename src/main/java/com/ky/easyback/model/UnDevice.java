package com.ky.easyback.model;

import g.f.c.d0.b;

import j.x.c.j_2;

import java.io.Serializable;

public final class UnDevice implements Serializable {
    /**
     * Public field named devicename under annotation "name"; direct writes skip the setter, and
     * null makes getDevicename fail.
     */
    @b("name")
    public String devicename;
    @b("num")
    private int devicenum;
    @b("id")
    private int id;
    /**
     * Defaults to 1, not 0, so a fresh instance reports type 1 before setType runs.
     */
    @b("type")
    private int type = 1;

    public final String getDevicename() {
        String devicename = this.devicename;
        if (devicename != null) {
            return devicename;
        }
        // property was never initialized
        j_2.n("devicename");
        throw null;
    }

    public final int getDevicenum() {
        return this.devicenum;
    }

    public final int getId() {
        return this.id;
    }

    public final int getType() {
        return this.type;
    }

    public final void setDevicename(String devicename) {
        j_2.f(devicename, "<set-?>");
        this.devicename = devicename;
    }

    public final void setDevicenum(int devicenum) {
        this.devicenum = devicenum;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
