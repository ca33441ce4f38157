/*
 * Serializable bundle of four strings, title, desc, link and logo, that the constructor and every
 * setter keep non-null by throwing on a null argument. There is no no-arg constructor, so all four
 * must be supplied up front.
 */
package com.ky.easyback.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ShareInfo implements Serializable {
    private String desc;
    private String link;
    private String logo;
    private String title;

    /**
     * The argument order is title, desc, link, logo, unlike the field order above; all four are
     * String, so a swap compiles unnoticed.
     */
    public ShareInfo(String title, String desc, String link, String logo) {
        // null checks for each (value, parameter name) pair
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(logo, "logo");
        // Fields are assigned only after all four checks pass, so a null argument stops
        // construction before any field is written.
        this.title = title;
        this.desc = desc;
        this.link = link;
        this.logo = logo;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDesc(String desc) {
        Intrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    public final void setLink(String link) {
        Intrinsics.checkNotNullParameter(link, "<set-?>");
        this.link = link;
    }

    public final void setLogo(String logo) {
        Intrinsics.checkNotNullParameter(logo, "<set-?>");
        this.logo = logo;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
