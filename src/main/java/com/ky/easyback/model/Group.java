/*
 * Gson-mapped holder for one name value, read from the JSON key "name".
 */
package com.ky.easyback.model;

import com.google.gson.annotations.SerializedName;

public final class Group {

    @SerializedName("name")
    public String name;

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
