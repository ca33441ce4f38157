/*
 * Serializable app record mapped from JSON by Gson, with per-platform details keyed by platform
 * name. getPackageName derives a value from the detail map instead of storing one. isSelected
 * carries no SerializedName, so it maps by its field name.
 */
package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class App implements Serializable {
    @SerializedName("detail")
    private Map<String, PlatformApp> detail;
    @SerializedName("id")
    private Integer id;
    @SerializedName("is_global")
    private Integer isGlobal;
    /**
     * Plain selection flag with no JSON key of its own.
     */
    private boolean isSelected;
    @SerializedName("logo")
    private String logo;
    @SerializedName("name")
    public String name;

    // Feature code of the "android" platform entry, computed once
    private final Lazy<String> packageName$delegate = LazyKt.lazy(() -> {
        Map<String, PlatformApp> detail = getDetail();
        if (detail != null) {
            PlatformApp app = detail.get("android");
            if (app != null) {
                return app.getFeatureCode();
            }
        }
        return null;
    });

    public final Map<String, PlatformApp> getDetail() {
        return detail;
    }

    public final Integer getId() {
        return id;
    }

    public final String getLogo() {
        return logo;
    }

    public final String getName() {
        return name;
    }

    public final String getPackageName() {
        return packageName$delegate.getValue();
    }

    /**
     * Boxed Integer, so null when the is_global key was absent.
     */
    public final Integer isGlobal() {
        return isGlobal;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setDetail(Map<String, PlatformApp> detail) {
        this.detail = detail;
    }

    public final void setGlobal(Integer isGlobal) {
        this.isGlobal = isGlobal;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setLogo(String logo) {
        this.logo = logo;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
