/*
 * Maps device online state numbers to a Chinese label and a background drawable: 1 for online and
 * 2 for offline. Callers compare getOnline against Device.getOnlineStatus themselves.
 */
package com.ky.easyback.model;

import com.ky.easyback.R;

import androidx.annotation.DrawableRes;

public enum DeviceOnline {
    ONLINE(1, "上线", R.drawable.bg_device_online_status),
    OFFLINE(2, "下线", R.drawable.bg_device_offline_status);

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
