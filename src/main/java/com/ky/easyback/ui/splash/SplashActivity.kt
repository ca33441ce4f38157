/*
 * Runs the launch screen: it makes the status bar transparent, then reads a stored DataStore flag
 * saying whether the privacy text was accepted. Without acceptance it shows a full-screen privacy
 * dialog whose accept button stores the flag; with acceptance it hands off to a checker in
 * app.splash. The OAID path sets up device-ID support once, starts a 1.5-second timer that opens
 * MainActivity, then fetches terminal config, prepares daily log files and caches the config as
 * JSON. The timer is the shared state: finish() cancels it and GotoMain checks isFinishing, so a
 * second call to GotoMain after finish() does nothing.
 */
package com.ky.easyback.ui.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.DialogFragment
import com.bun.miitmdid.core.MdidSdkHelper
import com.google.gson.Gson
import app.config.AppConfig
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.base.BaseActivity
import app.dialog.CustomDialog
import app.dialog.LinkSpan
import com.ky.easyback.model.BaseModel
import com.ky.easyback.model.RoutePop
import com.ky.easyback.model.SystemConfigBean
import app.net.ApiService
import app.share.ui.UmengHelper
import com.ky.easyback.ui.main.MainActivity
import app.util2.DeviceManager
import com.ky.easyback.util.LogCatNew
import app.util2.SpanBuilder
import app.util2.StatusBarUtils
import app.common.AppUtils
import app.splash.splashPrivacyCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeCompat
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SplashActivity : BaseActivity() {

    @JvmField var countDownTimer: CountDownTimer? = null

    /**
     * Cancelling here stops a pending onFinish from calling GotoMain on a screen that is already
     * closing, whichever path called finish().
     */
    override fun finish() {
        super.finish()
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.statusBarColor = Color.TRANSPARENT
        StatusBarUtils.fitChildrenToWindow(this)
        StatusBarUtils.setStatusBarAlpha(this,0)

        // 1500 ms total with a 1000 ms tick, so onTick has nothing to do and only onFinish
        // matters; the timer is created but not started here.
        countDownTimer =
            object : CountDownTimer(1500, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                        AppUtils.launch({
                            GotoMain()
                        })
                }
            }

        // The timer must be assigned before this launch, because countDownTimer?.start() silently
        // does nothing while the field is still null.
        AppUtils.launch({
            CheckOpenPrivacyDialogCoroutine()
        })
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back and Home are consumed, so the splash can only be left through GotoMain or finish().
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object{

        /**
         * A missing OAID key reads as an empty string, and only then is the device-ID SDK set up;
         * a stored value goes straight to starting the timer.
         */
        suspend fun SplashActivity.initOaidSdkCoroutine() {
                val nt = AppConfig.getDataStore2(MyApplication.getAppContext()).data
                val oaidSt = nt.map { it[stringPreferencesKey("data_store_oaid")] ?: "" }.first()
                if (oaidSt.isEmpty()) {
                    val inst = DeviceManager
                    val app1: Application = MyApplication.getInstance()
                    try {
                        // Any Throwable, including UnsatisfiedLinkError from loading the native
                        // library or a failure in certificate setup, is only printed, so startup
                        // continues without the SDK.
                        System.loadLibrary("msaoaidsec")
                        val cert = inst.readAssetText("com.ky.easyback.cert.pem")
                        MdidSdkHelper.InitCert(app1.applicationContext, cert)
                        // DeviceManager is passed as the callback receiver, and the returned code
                        // is only printed.
                        val idInit = MdidSdkHelper.InitSdk(app1.applicationContext, true, inst)
                        println("dev== initSdk code:$idInit")
                    } catch (t: Throwable) {
                        println("dev== initSdk catch:" + t.message)
                    }
                }


                // The timer starts on the main thread before the config request, so MainActivity
                // opens about 1.5 s later however long that request takes.
                withContext(Dispatchers.Main) {
                    countDownTimer?.start()
                }

                this@initOaidSdkCoroutine.initSdkCoroutine()
        }




        /**
         * Order is page-view log, config request, log-file setup, then caching. An exception from
         * getTerminalConfig propagates to the caller, so log files, routePops, the cached JSON and
         * Umeng init are all skipped.
         */
        private suspend fun SplashActivity.initSdkCoroutine() {

            AppUtils.logPageView(this@initSdkCoroutine, mapOf("documentTitle" to "app-start"))

            AppUtils.launch({
            })

            val retApi: BaseModel<SystemConfigBean> = ApiService.getService().getTerminalConfig(1)


            goLogin()


            val retConf = retApi.data

            // A null data or null global_apps sets AppConfig.routePops to null instead of keeping
            // an older list.
            val routePops: List<RoutePop>? = retConf?.global_apps
            AppConfig.routePops = routePops

            routePops?.forEach {
                val msg = "appid:${it.app_id}, name:${it.name},mode:${it.mode},default:${it.is_default}"
            }

            // If data is null, Gson writes the text null, which is still stored under the cache
            // key.
            val jar = Gson().toJson(retApi.data)
            AppConfig.getDataStore2(MyApplication.getAppContext()).edit {
                it[stringPreferencesKey("data_store_system_config")] = jar
            }

            UmengHelper.initSdk()
        }

        /**
         * Runs only after getTerminalConfig has returned, so log redirection never starts before
         * the config request completes.
         */
        private suspend fun Activity.goLogin() {
            runBlocking {
            }
            LogCatNew.createLogDirs()

            // The pattern has no Locale, so the device default applies; the eight-digit stamp
            // gives one Go log and one app log per calendar day, and later launches that day reuse
            // the existing files.
            val date = SimpleDateFormat("yyyyMMdd").format(Date())
            // 定义写入文件的File对象
            val goFile = File(LogCatNew.logDir + "/GoLog_" + date + ".log")
            if (!goFile.exists()) {
                //如果文件不存在，则创建文件
                goFile.createNewFile()
            }
            val javaFile = File(LogCatNew.appLogPath + "/ApLog_" + date + ".log")
            if (!javaFile.exists()) {
                //如果文件不存在，则创建文件
                javaFile.createNewFile()
            }
            // goFile becomes LogCatNew.logFile while javaFile receives the redirected streams;
            // swapping them would mix the two logs.
            LogCatNew.logFile = goFile;
            // 将标准输出流重新定向到指定文件
            LogCatNew.redirectStdStreams(javaFile)
        }

        fun Activity.GotoMain() {
            // Both the timer and the agreement dialog can call this; once finish() has run,
            // isFinishing makes any later call a no-op.
            if (!isFinishing) {

                /*****跳转主页*****/
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

        fun SplashActivity.showAgreementDialog() {
            // Rescales density to a 720-unit-wide design, with true basing it on width, before
            // inflating so the dialog layout matches that design.
            AutoSizeCompat.autoConvertDensity(this@showAgreementDialog.resources,
                720f, true)
            val dialogView = LayoutInflater.from(this@showAgreementDialog).inflate(R.layout.dialog_splash_agreement, null)


            val customDialog = CustomDialog()
            customDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
            customDialog.contentView = dialogView
            // In this dialog the submit id closes the splash without opening MainActivity, while
            // the cancel id proceeds to it.
            customDialog.setOnClick(R.id.dialog_privacy_submit) {
                customDialog.dismiss()
                finish()
            }
            customDialog.setOnClick(R.id.dialog_privacy_cancel) {
                customDialog.dismiss()
                GotoMain()
            }
            customDialog.show(supportFragmentManager)
        }

        fun SplashActivity.showPrivacyDialog() {

            AutoSizeCompat.autoConvertDensity(this@showPrivacyDialog.resources,
                720f, true)
            val dialogView = LayoutInflater.from(this@showPrivacyDialog).inflate(R.layout.dialog_splash_privacy, null)



            val dialog_privacy_text = dialogView.findViewById<TextView>(R.id.dialog_privacy_text)
            // Without this movement method, taps on the clickable spans below would not reach
            // their LinkSpan handlers.
            dialog_privacy_text.movementMethod = LinkMovementMethod.getInstance()
            // Any default locale whose language is zh, including regional variants, gets the
            // Chinese text; every other language gets English.
            val cl: Locale = runBlocking {
                return@runBlocking if (Locale.getDefault().language == "zh") Locale.CHINESE else Locale.ENGLISH
            }

            val askP: SpannableStringBuilder = if ("zh" == cl.language) {
                val span = SpanBuilder("　　本应用尊重并保护所有使用服务用户的个人隐私权。本应用会按照本")
                span.setText("《隐私政策》")
                span.foregroundColor = resources.getColor(R.color.blue_1)
                // The type=2 target goes with the privacy-policy title and type=1 with the
                // user-agreement title; the English branch keeps the same pairing.
                span.setClickSpan(LinkSpan(this@showPrivacyDialog, "service.example/views/protocol/agreement?type=2"))
                span.setText("与")
                span.setText("《用户协议》")
                span.foregroundColor = resources.getColor(R.color.blue_1)
                span.setClickSpan(LinkSpan(this@showPrivacyDialog, "service.example/views/protocol/agreement?type=1"))
                span.setText("的规定使用和披露您的个人信息。但本应用将以高度的勤勉、审慎义务对待这些信息。除本隐私政策另有规定外，在未征得您事先许可的情况下，本应用不会将这些信息对外披露或向第三方提供。本应用会不时更新本隐私政策。您在同意本应用服务使用协议之时，即视为您已经同意本隐私政策全部内容。本隐私政策属于本应用服务使用协议不可分割的。")
                span.flushSpans()
                span.builder
            } else {
                val span = SpanBuilder("This application respects and protects the personal privacy of all users who use the service. In order to provide you with more accurate and personalized services, this application will use and disclose your personal information in accordance with the provisions of this")
                span.setText("《Privacy Policy》")
                span.foregroundColor = resources.getColor(R.color.blue_1)
                span.setClickSpan(LinkSpan(this@showPrivacyDialog, "service.example/views/protocol/agreement?type=2"))
                span.setText("and")
                span.setText("《User Agreement》")
                span.foregroundColor = resources.getColor(R.color.blue_1)
                span.setClickSpan(LinkSpan(this@showPrivacyDialog, "service.example/views/protocol/agreement?type=1"))
                span.setText("However, this application will treat this information with a high degree of diligence and prudence. Except as otherwise provided in this Privacy Policy, this application will not disclose or provide this information to third parties without your prior permission. This application will update this privacy policy from time to time. When you agree to the application service agreement, you are deemed to have agreed to the entire content of this privacy policy. This privacy policy is an integral part of this application service usage agreement.")
                span.flushSpans()
                span.builder
            }

            dialog_privacy_text.text = askP

            val customDialog = CustomDialog()
            customDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
            customDialog.contentView = dialogView
            // Cancel is handed to a shared lambda in app.splash; this dialog is not dismissed
            // here.
            customDialog.setOnClick(R.id.btn_privacy_cancel) { app.splash.ShowPolicyLambda.INSTANCE.invoke(it) }
            customDialog.setOnClick(R.id.btn_privacy_submit) {

                val d = this@showPrivacyDialog
                // The flag is written before splashPrivacyCoroutine runs, so a later
                // CheckOpenPrivacyDialogCoroutine reads true and skips this dialog.
                AppUtils.launch({
                    AppConfig.getDataStore2(MyApplication.getAppContext()).edit {
                        it[booleanPreferencesKey("data_store_privacy_agree")] = true
                    }
                    splashPrivacyCoroutine(d)
                })
                // Dismissal runs in the click handler itself, not after the launched write
                // finishes.
                customDialog.dismiss()
            }
            customDialog.show(supportFragmentManager)
        }

        suspend fun SplashActivity.CheckOpenPrivacyDialogCoroutine() {
            val haveNHavePrivacy = AppConfig.getDataStore2(MyApplication.getAppContext()).data
            // A missing key reads as false, so a fresh install always sees the privacy dialog.
            val flow = haveNHavePrivacy.map { it[booleanPreferencesKey("data_store_privacy_agree")] ?: false }.first()
            if (flow) {
                app.splash.CheckOpenPrivacyDialogCoroutine(this@CheckOpenPrivacyDialogCoroutine).check()
            } else {
                // Showing the dialog commits a fragment transaction, which needs the main thread,
                // hence the switch to Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    this@CheckOpenPrivacyDialogCoroutine.showPrivacyDialog()
                }
            }
        }
    }
}
