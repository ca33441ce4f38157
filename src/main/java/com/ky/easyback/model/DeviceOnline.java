package com.ky.easyback.model;

import androidx.annotation.DrawableRes;

/**
 * Unlike DeviceStatus, offline is 2, not 0. An online value of 0 matches neither constant.
 */
public enum DeviceOnline {
    ONLINE(1, "上线", 2131230914),
    OFFLINE(2, "下线", 2131230913);

    private final int online;
    private final String desc;
    private final int bg;

    DeviceOnline(int online, String desc, @DrawableRes int bg) {
        this.online = online;
        this.desc = desc;
        this.bg = bg;
    }

    public final int getOnline() {
        return online;
    }

    public final String getDesc() {
        return desc;
    }

    public final int getBg() {
        return bg;
    }
}
