/*
 * Response wrapper like BaseModel, except that the payload is an Items<T> instead of a bare T.
 * code reads -1 until set.
 */
package com.ky.easyback.model;

public class BaseModel2<T> {
    private int code = -1;
    private String message;
    private Items<T> data;

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final Items<T> getData() {
        return data;
    }

    public final void setData(Items<T> data) {
        this.data = data;
    }
}
