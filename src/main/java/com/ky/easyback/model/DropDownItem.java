/*
 * Serializable selectable list entry with an id, a display name and a selection flag. Until set,
 * id is -1 and name holds a fixed size label.
 */
package com.ky.easyback.model;

import java.io.Serializable;

public class DropDownItem implements Serializable {
    private int id = -1;
    private String name = "1-50人";
    private boolean isSelect;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final boolean isSelect() {
        return isSelect;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
