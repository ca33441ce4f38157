package com.ky.easyback.model;

import j.x.c.j_2;

public final class Interest extends DropDownItem {
    /**
     * Starts empty, so getLogo has a value before setLogo is ever called.
     */
    private String logo = "";

    public final String getLogo() {
        return this.logo;
    }

    public final void setLogo(String logo) {
        j_2.f(logo, "<set-?>");
        this.logo = logo;
    }
}
