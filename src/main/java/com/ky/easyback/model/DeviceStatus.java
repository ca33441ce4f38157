/*
 * Maps device bind state numbers to a Chinese label and a background drawable: 1 for bound and 0
 * for unbound. Callers compare getStatus against Device.getBindStatus.
 */
package com.ky.easyback.model;

import com.ky.easyback.R;

import androidx.annotation.DrawableRes;

public enum DeviceStatus {
    BIND(1, "已绑定", R.drawable.bg_device_bind_status),
    UN_BIND(0, "未绑定", R.drawable.bg_device_unbind_status);

    private final int status;
    private final String desc;
    private final int bg;

    DeviceStatus(int status, String desc, @DrawableRes int bg) {
        this.status = status;
        this.desc = desc;
        this.bg = bg;
    }

    public final int getStatus() {
        return status;
    }

    public final String getDesc() {
        return desc;
    }

    public final int getBg() {
        return bg;
    }
}
