/*
 * Generic response wrapper with a numeric code, a message and a typed data payload. code reads -1
 * until set, and data may be null.
 */
package com.ky.easyback.model;

public class BaseModel<T> {
    private int code = -1;
    private String message;
    private T data;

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

    public final T getData() {
        return data;
    }

    public final void setData(T data) {
        this.data = data;
    }
}
