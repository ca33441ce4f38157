/*
 * Generic holder wrapping a single value of any type, named items.
 */
package com.ky.easyback.model;

public final class Items<T> {
    private T items;

    public final T getItems() {
        return this.items;
    }

    public final void setItems(T items) {
        this.items = items;
    }
}
