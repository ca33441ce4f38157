/*
 * Serializable device record mapped from JSON by Gson. It holds ids, binding and online state
 * codes, an OS type and identifying strings, plus a nested logo and authorization code. The int
 * fields read 0 when their keys are absent, which for some fields matches no enum value.
 */
package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Device implements Serializable {
    @SerializedName("id")
    private int id;

    /**
     * Id of the authorization code; the full record arrives separately in orgAuthCode.
     */
    @SerializedName("org_auth_code_id")
    private int orgAuthCodeId;

    @SerializedName("user_id")
    private int userId;

    /**
     * DeviceStatus lists 1 as bound and 0 as unbound, so an absent key reads as unbound.
     */
    @SerializedName("bind_status")
    private int bindStatus;

    /**
     * DeviceOnline lists 1 as online and 2 as offline, so the default 0 matches neither.
     */
    @SerializedName("online_status")
    private int onlineStatus;

    /**
     * DeviceType lists values 1 through 5.
     */
    @SerializedName("os_type")
    private int osType;

    @SerializedName("imei")
    public String imei;

    @SerializedName("system")
    public String system;

    @SerializedName("device_name")
    public String deviceName;

    /**
     * Held as a plain string; no address parsing happens here.
     */
    @SerializedName("cidr")
    private String cidr;

    @SerializedName("device_model")
    public String deviceModel;

    @SerializedName("mobile")
    public String mobile;

    /**
     * Nested object with its own id, model and logo string.
     */
    @SerializedName("logo")
    private DeviceLogo logo;

    /**
     * Nested Code object from the org_auth_code key.
     */
    @SerializedName("org_auth_code")
    private Code orgAuthCode;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getOrgAuthCodeId() {
        return orgAuthCodeId;
    }

    public final void setOrgAuthCodeId(int orgAuthCodeId) {
        this.orgAuthCodeId = orgAuthCodeId;
    }

    public final int getUserId() {
        return userId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final int getBindStatus() {
        return bindStatus;
    }

    public final void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public final int getOnlineStatus() {
        return onlineStatus;
    }

    public final void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public final int getOsType() {
        return osType;
    }

    public final void setOsType(int osType) {
        this.osType = osType;
    }

    public final String getImei() {
        return imei;
    }

    public final void setImei(String imei) {
        this.imei = imei;
    }

    public final String getSystem() {
        return system;
    }

    public final void setSystem(String system) {
        this.system = system;
    }

    public final String getDeviceName() {
        return deviceName;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final String getCidr() {
        return cidr;
    }

    public final void setCidr(String cidr) {
        this.cidr = cidr;
    }

    public final String getDeviceModel() {
        return deviceModel;
    }

    public final void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public final String getMobile() {
        return mobile;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final DeviceLogo getLogo() {
        return logo;
    }

    public final void setLogo(DeviceLogo logo) {
        this.logo = logo;
    }

    public final Code getOrgAuthCode() {
        return orgAuthCode;
    }

    public final void setOrgAuthCode(Code orgAuthCode) {
        this.orgAuthCode = orgAuthCode;
    }
}
