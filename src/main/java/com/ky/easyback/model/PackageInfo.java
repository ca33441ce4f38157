/*
 * Serializable pair of strings, pic and title, that Gson maps from the same-named JSON keys; both
 * default to null, and the setters accept null.
 */
package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PackageInfo implements Serializable {
    @SerializedName("pic")
    private String pic;
    @SerializedName("title")
    private String title;

    public final String getPic() {
        return this.pic;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setPic(String pic) {
        this.pic = pic;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
