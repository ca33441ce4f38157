/*
 * Serializable pair of strings mapped from the JSON keys feature_code and target; both are null
 * until set, and the setters accept any value, including null.
 */
package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PlatformApp implements Serializable {
    @SerializedName("feature_code")
    private String featureCode;
    @SerializedName("target")
    private String target;

    public final String getFeatureCode() {
        return this.featureCode;
    }

    public final String getTarget() {
        return this.target;
    }

    public final void setFeatureCode(String featureCode) {
        this.featureCode = featureCode;
    }

    public final void setTarget(String target) {
        this.target = target;
    }
}
