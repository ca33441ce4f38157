/*
 * Serializable grouping of app package entries, card type info and OS type entries read from JSON.
 * card_types and os_types have no SerializedName, so their JSON keys are their field names as
 * written.
 */
package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class Detail implements Serializable {
    /**
     * The JSON key app_packages fills the appPackage field.
     */
    @SerializedName("app_packages")
    private List<PackageInfo> appPackage;
    private CardTypeInfo card_types;
    private List<OsTypeInfo> os_types;

    public final List<PackageInfo> getAppPackage() {
        return appPackage;
    }

    public final void setAppPackage(List<PackageInfo> appPackage) {
        this.appPackage = appPackage;
    }

    public final CardTypeInfo getCard_types() {
        return card_types;
    }

    public final void setCard_types(CardTypeInfo card_types) {
        this.card_types = card_types;
    }

    public final List<OsTypeInfo> getOs_types() {
        return os_types;
    }

    public final void setOs_types(List<OsTypeInfo> os_types) {
        this.os_types = os_types;
    }
}
