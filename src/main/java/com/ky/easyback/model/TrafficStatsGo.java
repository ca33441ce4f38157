/*
 * Mutable snapshot for one app that Gson fills from the keys app_id, is_running, name, rx,
 * start_time and tx. appId and name are public and have no initializer, so their getters throw
 * UninitializedPropertyAccessException whenever they are still null, including after parsing JSON
 * that lacks those keys. The primitive fields fall back to 0 or false instead.
 */
package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficStatsGo {
    @SerializedName("app_id")
    public String appId;
    @SerializedName("is_running")
    private boolean isRunning;
    @SerializedName("name")
    public String name;
    /**
     * Held as an int, like tx, so a JSON value above 2147483647 cannot be parsed into it.
     */
    @SerializedName("rx")
    private int rx;
    /**
     * A long, unlike rx and tx, so values beyond the int range fit.
     */
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("tx")
    private int tx;

    public final String getAppId() {
        String appId = this.appId;
        if (appId != null) {
            return appId;
        }
        // property was never initialized
        Intrinsics.throwUninitializedPropertyAccessException("appId");
        throw null;
    }

    public final String getName() {
        String name = this.name;
        if (name != null) {
            return name;
        }
        // property was never initialized
        Intrinsics.throwUninitializedPropertyAccessException("name");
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

    /**
     * The accessors are isRunning and setRunning, matched to the is_running key through the
     * annotation.
     */
    public final boolean isRunning() {
        return this.isRunning;
    }

    public final void setAppId(String appId) {
        Intrinsics.checkNotNullParameter(appId, "<set-?>");
        this.appId = appId;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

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
