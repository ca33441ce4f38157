package com.meituan.android.walle;

import java.util.Map;

/**
 * Stand-in for Walle's ChannelInfo (Walle is not served): the channel written into the APK; the extra entries are
 * handed in and not kept, as nothing reads them.
 */
public final class ChannelInfo {
    private final String channel;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
