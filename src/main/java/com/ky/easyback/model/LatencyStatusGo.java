/*
 * Plain mutable holder for three int counters that Gson maps from the JSON keys counter,
 * latency_avg and success_counter; any counter left unset stays 0.
 */
package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

public final class LatencyStatusGo {
    @SerializedName("counter")
    private int counter;
    @SerializedName("latency_avg")
    private int latencyAvg;
    @SerializedName("success_counter")
    private int successCounter;

    public final int getCounter() {
        return this.counter;
    }

    public final int getLatencyAvg() {
        return this.latencyAvg;
    }

    public final int getSuccessCounter() {
        return this.successCounter;
    }

    public final void setCounter(int counter) {
        this.counter = counter;
    }

    public final void setLatencyAvg(int latencyAvg) {
        this.latencyAvg = latencyAvg;
    }

    public final void setSuccessCounter(int successCounter) {
        this.successCounter = successCounter;
    }
}
