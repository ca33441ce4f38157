/*
 * Sets up a screen for submitting an app name, download link and description: each edit field gets
 * AppUtils.configureInput, the commit button gets an UploadClickListener built with this activity,
 * and the title and two cards are styled. onTouchEvent then hides the soft keyboard on taps
 * outside consuming views.
 */
package com.ky.easyback.ui.my.uploadapp

import android.os.Bundle
import android.view.View
import android.text.Html
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.ky.easyback.R
import com.ky.easyback.base.BaseActivity
import app.common.AppUtils
import app.dialog.BackgroundUtils
import app.ui.my.uploadapp.UploadClickListener
import app.util.StringHelper

class UpLoadAppActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_up_load_app
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val et_upload_app_name = findViewById<AppCompatEditText>(R.id.et_upload_app_name)
        AppUtils.configureInput(et_upload_app_name)
        val et_app_download_url = findViewById<AppCompatEditText>(R.id.et_app_download_url)
        AppUtils.configureInput(et_app_download_url)
        val et_app_desc = findViewById<AppCompatEditText>(R.id.et_app_desc)
        AppUtils.configureInput(et_app_desc)
        val btn_commit = findViewById<Button>(R.id.btn_commit)
        btn_commit.setOnClickListener(UploadClickListener(this))

        val upload_app_titile = findViewById<TextView>(R.id.upload_app_titile)
        // 红色星号加描述文字，描述文字使用指定字号与颜色
        val sb = StringHelper.builderOf("<html>\n<body>\n<font size=\"24\" color=\"red\">*</font>\n<font size=\"24\" color=\"#5C6078\">")
            .append(getResources().getString(R.string.get_upload_app_titile))
            .append("</font>\n</body>\n</html>")
        // The red asterisk and the string resource in #5C6078 are parsed from one HTML string, so
        // both colours show in a single TextView.
        upload_app_titile.text = Html.fromHtml(sb.toString())

        val cl_up = findViewById<ConstraintLayout>(R.id.cl_up)
        // Both cards get the same white rounded background with the 16.0f radius argument.
        BackgroundUtils.setRoundBackground(cl_up, "#FFFFFF", 16.0f);

        val cl_down = findViewById<ConstraintLayout>(R.id.cl_down)
        BackgroundUtils.setRoundBackground(cl_down, "#FFFFFF", 16.0f);
    }

    /**
     * Activity.onTouchEvent only sees touches no child view consumed, so a press on empty space
     * closes the keyboard; a null event or any action other than ACTION_DOWN skips hiding, and the
     * event always goes on to the superclass.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (event?.action == MotionEvent.ACTION_DOWN) {
            if (this.currentFocus?.windowToken != null) {
                imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Looks the view up again on every call with nothing cached, returning null when no view has
     * that id.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    companion object {
        const val defaultCode = 0
    }
}
