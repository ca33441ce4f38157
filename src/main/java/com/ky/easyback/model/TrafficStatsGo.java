package com.ky.easyback.model;

import g.f.c.d0.b;

import j.x.c.j_2;

/**
 * appId and name are public and checked only by their setters; direct writes can leave null, and
 * their getters then fail.
 */
public final class TrafficStatsGo {
    @b("app_id")
    public String appId;
    @b("is_running")
    private boolean isRunning;
    @b("name")
    public String name;
    /**
     * rx and tx are ints, capped at 2147483647, while startTime is a long.
     */
    @b("rx")
    private int rx;
    @b("start_time")
    private long startTime;
    @b("tx")
    private int tx;

    public final String getAppId() {
        String appId = this.appId;
        if (appId != null) {
            return appId;
        }
        // property was never initialized
        j_2.n("appId");
        throw null;
    }

    public final String getName() {
        String name = this.name;
        if (name != null) {
            return name;
        }
        // property was never initialized
        j_2.n("name");
        throw null;
    }

    public final int getRx() {
        return this.rx;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final int getTx() {
        return this.tx;
    }

    public final boolean isRunning() {
        return this.isRunning;
    }

    public final void setAppId(String appId) {
        j_2.f(appId, "<set-?>");
        this.appId = appId;
    }

    public final void setName(String name) {
        j_2.f(name, "<set-?>");
        this.name = name;
    }

    /**
     * The setter drops the "is" prefix; the field and getter keep it.
     */
    public final void setRunning(boolean isRunning) {
        this.isRunning = isRunning;
    }

    public final void setRx(int rx) {
        this.rx = rx;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setTx(int tx) {
        this.tx = tx;
    }
}
