/*
 * Serializable entry that Gson fills from the keys name, num, id and type, though the fields for
 * the first two are named devicename and devicenum. The implicit no-arg constructor runs the field
 * initializer, so type is 1 unless a type key or setType overrides it. getDevicename throws
 * UninitializedPropertyAccessException until a name has been set.
 */
package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class UnDevice implements Serializable {
    @SerializedName("name")
    public String devicename;
    @SerializedName("num")
    private int devicenum;
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private int type = 1;

    public final String getDevicename() {
        String devicename = this.devicename;
        if (devicename != null) {
            return devicename;
        }
        // property was never initialized
        Intrinsics.throwUninitializedPropertyAccessException("devicename");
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
        Intrinsics.checkNotNullParameter(devicename, "<set-?>");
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
