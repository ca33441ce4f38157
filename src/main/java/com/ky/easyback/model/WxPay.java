/*
 * Serializable holder for seven strings that Gson maps from the keys appid, noncestr, package,
 * partnerid, prepayid, sign and timestamp. The package key lands in packageValue because package
 * is a reserved word in Java and cannot name a field. timestamp is kept as a string, not a number,
 * and no field is checked or derived here: sign is stored exactly as received, and nothing
 * recomputes it from the others. All fields start null, and every setter accepts null.
 */
package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class WxPay implements Serializable {
    @SerializedName("appid")
    private String appid;
    @SerializedName("noncestr")
    private String noncestr;
    @SerializedName("package")
    private String packageValue;
    @SerializedName("partnerid")
    private String partnerid;
    @SerializedName("prepayid")
    private String prepayid;
    @SerializedName("sign")
    private String sign;
    @SerializedName("timestamp")
    private String timestamp;

    public final String getAppid() {
        return this.appid;
    }

    public final String getNoncestr() {
        return this.noncestr;
    }

    public final String getPackageValue() {
        return this.packageValue;
    }

    public final String getPartnerid() {
        return this.partnerid;
    }

    public final String getPrepayid() {
        return this.prepayid;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final void setAppid(String appid) {
        this.appid = appid;
    }

    public final void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public final void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public final void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public final void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public final void setSign(String sign) {
        this.sign = sign;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
