/*
 * Serializable authorization-code record mapped from JSON by Gson: id, code text, a numeric status
 * and an expiry time.
 */
package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Code implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("code")
    public String code;

    /**
     * CodeStatus lists 1 as used and 0 as unused.
     */
    @SerializedName("status")
    private int status;

    /**
     * Kept as the raw string; nothing here parses it.
     */
    @SerializedName("expire_time")
    public String expireTime;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final int getStatus() {
        return status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final String getExpireTime() {
        return expireTime;
    }

    public final void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
