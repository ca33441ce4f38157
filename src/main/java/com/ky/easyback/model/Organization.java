package com.ky.easyback.model;

import j.x.c.j_2;

public final class Organization {
    /**
     * Public fields: direct writes skip the setters and can leave null.
     */
    public String id;
    public String name;

    /**
     * An unset id never comes back as null; throw null raises NullPointerException.
     */
    public final String getId() {
        String id = this.id;
        if (id != null) {
            return id;
        }
        // property was never initialized
        j_2.n("id");
        throw null;
    }

    public final String getName() {
        String name = this.name;
        if (name != null) {
            return name;
        }
        // property was never initialized
        j_2.n("name");
        throw null;
    }

    public final void setId(String id) {
        j_2.f(id, "<set-?>");
        this.id = id;
    }

    public final void setName(String name) {
        j_2.f(name, "<set-?>");
        this.name = name;
    }
}
