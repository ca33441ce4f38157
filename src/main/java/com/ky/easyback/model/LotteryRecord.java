package com.ky.easyback.model;

import g.f.c.d0.b;

import j.x.c.j_2;

import java.io.Serializable;

public final class LotteryRecord implements Serializable {
    /**
     * Held as a String with default "0"; callers parsing it as a number must handle non-numeric
     * text.
     */
    @b("award_times")
    private String num = "0";
    @b("h5_url")
    private String url = "";

    public final String getNum() {
        return this.num;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setNum(String num) {
        j_2.f(num, "<set-?>");
        this.num = num;
    }

    public final void setUrl(String url) {
        j_2.f(url, "<set-?>");
        this.url = url;
    }
}
