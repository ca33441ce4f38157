package app.share.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import app.config.AppConfig
import com.ky.easyback.MyApplication
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * The app's Umeng wrapper: analytics/share SDK init after the privacy consent, activity results, and sharing a link
 * to WeChat ("weixin"), WeChat Moments ("circle") or the clipboard ("copyurl").
 */
class UmengHelper {
    companion object {
        private const val APP_KEY = "YOUR_UMENG_APP_KEY"

        /** Full SDK init; the activities' per-screen init waits for it (MyApplication.initialized). */
        @JvmStatic
        fun initSdk() {
            UMConfigure.init(MyApplication.getAppContext(), APP_KEY, AppConfig.channelName, 1, "")
            MyApplication.initialized = true
        }

        @JvmStatic
        fun initUmengSdk(activity: Activity) {
            UMShareAPI.get(activity)
        }

        @JvmStatic
        fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent) {
            UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
        }

        @JvmStatic
        fun share(activity: Activity, platform: String, title: String?, desc: String?, link: String?) {
            if (platform == "copyurl") {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(title, link))
                app.common.AppUtils.showToast("链接已复制")
                return
            }
            val media = if (platform == "circle") SHARE_MEDIA.WEIXIN_CIRCLE else SHARE_MEDIA.WEIXIN
            if (!UMShareAPI.get(activity).isInstall(activity, media)) {
                app.common.AppUtils.showToast("未安装微信")
            }
        }
    }
}
