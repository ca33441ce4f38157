/*
 * Maps a code status number to a Chinese label and a background drawable: 1 for used and 0 for
 * unused.
 */
package com.ky.easyback.model;

import com.ky.easyback.R;

import androidx.annotation.DrawableRes;

public enum CodeStatus {
    /**
     * Reuses the same drawables as DeviceStatus BIND and UN_BIND.
     */
    USED(1, "已使用", R.drawable.bg_device_bind_status),
    UN_USED(0, "未使用", R.drawable.bg_device_unbind_status);

    private final int status;
    private final String desc;
    private final int bg;

    CodeStatus(int status, String desc, @DrawableRes int bg) {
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
