/*
 * Downloads one fixed image when the screen opens and shows it in the iv_wx_code image view. The
 * work runs in a coroutine started by AppUtils.launch: it blocks on the IO dispatcher for the
 * response, decodes the body into a bitmap, then switches to the main dispatcher, because views
 * may only be touched on the main thread.
 */
package com.ky.easyback.ui.my

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.ky.easyback.R
import com.ky.easyback.base.BaseActivity
import app.common.AppUtils
import app.config.AppConfig
import app.net.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactUsActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_contact_us

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.launch(suspend {
            withContext(Dispatchers.IO) { try {
                // execute() blocks until the response arrives, so it runs on the IO dispatcher.
                val responseBody = ApiService.getService().fetchUrl(AppConfig.host("https://api.app.example") + "/static/img/kefu.jpeg").execute()
                // A non-successful response sets nothing and leaves the image as it was.
                if (responseBody.isSuccessful) {
                    // use closes the body once decoding ends; a null body or undecodable bytes
                    // give a null bitmap, which clears the view.
                    val bitmap = responseBody.body()?.use { BitmapFactory.decodeStream(it.byteStream()) }
                    withContext(Dispatchers.Main) {
                        findViewById<AppCompatImageView>(R.id.iv_wx_code).setImageBitmap(bitmap)
                    }
                }
            } catch (e: Exception) {
                // A failed download leaves the image empty
            } }
        })
    }
}
