package com.ky.easyback.model;

import g.f.c.d0.b;

/**
 * Unset counters read as 0, not null. Nothing here keeps successCounter at or below counter.
 */
public final class LatencyStatusGo {
    @b("counter")
    private int counter;
    @b("latency_avg")
    private int latencyAvg;
    @b("success_counter")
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
