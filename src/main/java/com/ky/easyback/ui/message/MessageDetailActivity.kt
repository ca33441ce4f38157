/*
 * onCreate fills the title from the intent at once. Then, when an id extra is present, it requests
 * the message and writes its nested content into tv_content.
 */
package com.ky.easyback.ui.message

import android.os.Bundle
import android.widget.TextView
import app.common.AppUtils
import app.net.ApiService
import com.ky.easyback.R
import com.ky.easyback.base.BaseActivity

/**
 * One message: the title passed by the list, the content from getMessage (which also marks it read).
 */
class MessageDetailActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_message_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        // Without an id the screen keeps its title and leaves the content blank.
        val id = intent.getStringExtra("id") ?: return
        AppUtils.launch({
            val data = ApiService.getService().getMessage(id).data as? Map<*, *>
            // The reply is read as data, then message, then content. Any missing or non-map level
            // leaves the text null.
            findViewById<TextView>(R.id.tv_content).text = (data?.get("message") as? Map<*, *>)?.get("content")?.toString()
        })
    }

    companion object {
        const val zero = 0
    }
}
