// Stand-in for Umeng Push's UmengNotifyClick (com.umeng.umsdk:push, not served): the helper a
// notification-click activity forwards its intent to. The real one reads the push message from the
// intent and calls onMessage; here any intent that reaches it counts as one click on a message.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public abstract class UmengNotifyClick {
    public void onCreate(Activity activity, Intent intent) {
        onNewIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        if (intent != null) {
            onMessage(new UMessage());
        }
    }

    public abstract void onMessage(UMessage msg);
}
