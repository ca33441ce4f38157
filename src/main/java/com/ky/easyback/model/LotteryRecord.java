/*
 * Serializable holder mapping the JSON keys award_times and h5_url onto num and url; both start
 * non-null and their setters throw on null.
 */
package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LotteryRecord implements Serializable {
    @SerializedName("award_times")
    private String num = "0";
    @SerializedName("h5_url")
    private String url = "";

    public final String getNum() {
        return this.num;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setNum(String num) {
        Intrinsics.checkNotNullParameter(num, "<set-?>");
        this.num = num;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
