package com.ky.easyback.ui.my

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.common.AppUtils
import com.ky.easyback.R

/**
 * About page opened from the profile rows: the app's name and version.
 */
class CommonAboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = getString(R.string.app_name) + " " + AppUtils.getVersionName(this@CommonAboutActivity)
        })
    }
}
