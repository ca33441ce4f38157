package com.umeng.socialize.bean;

/** Stand-in for Umeng share's platform names (Umeng is not served). */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
