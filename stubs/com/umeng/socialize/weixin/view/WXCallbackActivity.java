// Stand-in for Umeng share's WXCallbackActivity (Umeng is not served): the activity WeChat calls back after a
// sign-in or share. No WeChat app is installed here, so there is no response to hand on: it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
