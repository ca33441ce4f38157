/*
 * Holds an id and a name that must be set before they are read: each getter throws
 * UninitializedPropertyAccessException while its field is null, and each setter rejects null.
 */
package com.ky.easyback.model;

import kotlin.jvm.internal.Intrinsics;

public final class Organization {
    /**
     * Public, so a direct assignment can bypass the setter's null check.
     */
    public String id;
    public String name;

    public final String getId() {
        String id = this.id;
        if (id != null) {
            return id;
        }
        // property was never initialized
        Intrinsics.throwUninitializedPropertyAccessException("id");
        // Never reached, because the call above always throws.
        throw null;
    }

    public final String getName() {
        String name = this.name;
        if (name != null) {
            return name;
        }
        // property was never initialized
        Intrinsics.throwUninitializedPropertyAccessException("name");
        throw null;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
