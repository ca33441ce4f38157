package com.ky.easyback.ui.my

import android.os.Bundle
import android.view.View
import app.ui.my.MyCommonActivityAboutClickListener
import app.ui.my.MyCommonActivityApplyClickListener
import app.ui.my.MyCommonActivityContactClickListener
import app.ui.my.MyCommonActivityLogoutClickListener
import app.ui.my.MyCommonActivityResetPsdClickListener
import com.ky.easyback.R
import com.ky.easyback.base.BaseActivity

/**
 * The account rows as a screen of their own, each row with its MyCommonActivity listener.
 */
class MyCommonActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.main_my_new

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.cl_about_us).setOnClickListener(MyCommonActivityAboutClickListener(this))
        findViewById<View>(R.id.cl_logoff).setOnClickListener(MyCommonActivityApplyClickListener(this))
        findViewById<View>(R.id.cl_contact_us).setOnClickListener(MyCommonActivityContactClickListener(this))
        findViewById<View>(R.id.cl_logout).setOnClickListener(MyCommonActivityLogoutClickListener(this))
        findViewById<View>(R.id.cl_change_pw).setOnClickListener(MyCommonActivityResetPsdClickListener(this))
    }

    /** Where the account can't be deleted here, the user is sent to customer service. */
    fun showContactDialog() {
        openActivity(ContactUsActivity::class.java)
    }
}
