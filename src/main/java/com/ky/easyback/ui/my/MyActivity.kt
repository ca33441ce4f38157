/*
 * Wires the tappable rows of the shared profile layout, each to a listener built with this
 * activity. What each tap does lives in those listener classes.
 */
package com.ky.easyback.ui.my

import android.os.Bundle
import android.view.View
import app.ui.my.MyActivityAboutClickListener
import app.ui.my.MyActivityContactH5ClickListener
import app.ui.my.MyActivityDialogClickListener
import app.ui.my.MyActivityLaunchClickListener
import app.ui.my.MyActivityLogoutClickListener
import app.ui.my.MyActivityOrderRecordClickListener
import app.ui.my.MyActivityResetPsdClickListener
import com.ky.easyback.R
import com.ky.easyback.base.BaseActivity

/**
 * The profile rows as a screen of their own (opened by the home ad "W01"), each row with its
 * MyActivity listener.
 */
class MyActivity : BaseActivity() {
    /**
     * MyCommonActivity uses the same layout but wires cl_logout, and it leaves iv_vip_bg,
     * cl_upload_file and cl_member_order alone.
     */
    override fun getLayoutId(): Int = R.layout.main_my_new

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each row id must exist in main_my_new, or setOnClickListener is called on null and
        // onCreate throws.
        findViewById<View>(R.id.iv_vip_bg).setOnClickListener(MyActivityDialogClickListener(this))
        findViewById<View>(R.id.cl_upload_file).setOnClickListener(MyActivityLaunchClickListener(this))
        findViewById<View>(R.id.cl_member_order).setOnClickListener(MyActivityOrderRecordClickListener(this))
        findViewById<View>(R.id.cl_about_us).setOnClickListener(MyActivityAboutClickListener(this))
        findViewById<View>(R.id.cl_contact_us).setOnClickListener(MyActivityContactH5ClickListener(this))
        findViewById<View>(R.id.cl_change_pw).setOnClickListener(MyActivityResetPsdClickListener(this))
        findViewById<View>(R.id.cl_logoff).setOnClickListener(MyActivityLogoutClickListener(this))
    }
}
