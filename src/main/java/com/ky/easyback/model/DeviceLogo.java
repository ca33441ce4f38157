/*
 * Serializable logo entry pairing a device model string with a logo string. id has no
 * SerializedName, so its JSON key is "id".
 */
package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DeviceLogo implements Serializable {
    private int id;

    @SerializedName("device_model")
    private String deviceModel;

    @SerializedName("logo")
    private String logo;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getDeviceModel() {
        return deviceModel;
    }

    public final void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public final String getLogo() {
        return logo;
    }

    public final void setLogo(String logo) {
        this.logo = logo;
    }
}
