package com.ky.easyback.model;

import g.f.c.d0.b;

import java.io.Serializable;

/**
 * Both fields are plain Strings with no checks; either may be null, empty or unset.
 */
public final class PlatformApp implements Serializable {
    @b("feature_code")
    private String featureCode;
    @b("target")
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
