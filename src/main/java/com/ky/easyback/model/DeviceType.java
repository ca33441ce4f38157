/*
 * OS type numbers 1 to 5 with display names. There is no lookup by number, so callers compare
 * getType themselves.
 */
package com.ky.easyback.model;

public enum DeviceType {
    ANDROID(1, "Android"),
    IOS(2, "Iphone"),
    PC(3, "Pc"),
    MAC(4, "Mac"),
    LINUX(5, "Linux");

    private final int type;
    private final String desc;

    DeviceType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public final int getType() {
        return type;
    }

    public final String getDesc() {
        return desc;
    }
}
