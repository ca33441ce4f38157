package com.ky.easyback.ui.lottery;

import com.ky.easyback.base.BaseWebActivity;

/**
 * The lottery page. WebBridge.closeLottery finishes it through the activity stack.
 */
public final class LotteryActivity extends BaseWebActivity {
}
