/*
 * Extends DropDownItem with a logo string that starts empty and whose setter throws on null.
 */
package com.ky.easyback.model;

import kotlin.jvm.internal.Intrinsics;

public final class Interest extends DropDownItem {
    private String logo = "";

    public final String getLogo() {
        return this.logo;
    }

    public final void setLogo(String logo) {
        Intrinsics.checkNotNullParameter(logo, "<set-?>");
        this.logo = logo;
    }
}
