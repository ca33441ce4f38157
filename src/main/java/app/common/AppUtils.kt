package app.common

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.base.launchBlock
import app.util2.AutoSizeActionModeCallback
import app.util2.DebouncedClickListener
import app.util2.GaEventPageViewErrorHandler
import app.util2.GaEventPointErrorHandler
import app.util2.GaEventPointJob
import app.util2.GaPageViewJob
import app.util2.getCurrentLanguageLocale
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.umeng.analytics.MobclickAgent
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * The app's own helpers (original top-level functions of com.ky.easyback.util.ExtKt), one member
 * per purpose.
 */
object AppUtils {

    /**
     * Runs the block on the main dispatcher; failures go through launchBlock (messages, login
     * screen on 443), then to onError, or to onCancel on cancellation.
     */
    @JvmStatic
    @JvmOverloads
    fun launch(
        block: suspend () -> Unit,
        onError: (suspend (Exception) -> Unit)? = null,
        onCancel: (suspend (Exception) -> Unit)? = null
    ): Job = GlobalScope.launch(Dispatchers.Main) {
        launchBlock(block, onCancel, onError)
    }

    @JvmStatic
    fun showToast(msg: String?) {
        val show = { Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
    }

    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Analytics event with attributes (Umeng). */
    @JvmStatic
    @JvmOverloads
    fun trackEvent(context: Context, eventId: String, attributes: Map<String, Any?>? = null) {
        MobclickAgent.onEventObject(context, eventId, attributes ?: HashMap())
    }

    /** Event hit on the app's own backend; values are sent as strings. */
    @JvmStatic
    fun logEvent(context: Context, params: Map<String, Any?>) {
        launch({
            GaEventPointJob(params.mapValues { it.value.toString() }.toMutableMap()).run()
        }, GaEventPointErrorHandler(null) as suspend (Exception) -> Unit)
    }

    /** Page view on the app's own backend; values are sent as strings. */
    @JvmStatic
    fun logPageView(context: Context, params: Map<String, Any?>) {
        launch({
            GaPageViewJob(params.mapValues { it.value.toString() }.toMutableMap()).run()
        }, GaEventPageViewErrorHandler(null) as suspend (Exception) -> Unit)
    }

    /** Keeps AutoSize's density while the text-selection menu is open. */
    @JvmStatic
    fun configureInput(editText: EditText) {
        editText.customSelectionActionModeCallback = AutoSizeActionModeCallback(editText)
    }

    /**
     * The captcha page can't load here: a plain dialog stands in for it and, on OK, hands the
     * callback the result JSON the captcha page would give (ret 0, a fresh ticket and randstr).
     */
    @JvmStatic
    fun showCaptchaDialog(activity: Activity, callback: (Dialog, String) -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle("Captcha")
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                val result = JSONObject()
                    .put("ret", 0)
                    .put("ticket", UUID.randomUUID().toString())
                    .put("randstr", UUID.randomUUID().toString().substring(0, 8))
                callback(dialog as Dialog, result.toString())
            }
            .show()
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** Two-button dialog: the left button runs onLeft, the right one onRight; both close it. */
    @JvmStatic
    fun showDialog(
        activity: Activity,
        title: String,
        leftText: String,
        rightText: String,
        onLeft: (() -> Unit)?,
        onRight: (() -> Unit)?,
        cancelable: Boolean
    ) {
        AlertDialog.Builder(activity)
            .setMessage(title)
            .setNegativeButton(leftText) { _, _ -> onLeft?.invoke() }
            .setPositiveButton(rightText) { _, _ -> onRight?.invoke() }
            .setCancelable(cancelable)
            .show()
    }

    /** Ignores clicks that come within interval ms of the last one. */
    @JvmStatic
    fun throttleClick(view: View, interval: Long, block: (View) -> Unit) {
        view.setTag(R.id.debounceInterval, interval)
        view.setOnClickListener(DebouncedClickListener(view, block))
    }

    /** Installed non-system apps: app name to package name. */
    @JvmStatic
    fun getAppPackageMap(context: Context): Map<String, String> {
        val packageManager = context.packageManager
        return packageManager.getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
            .associate { it.loadLabel(packageManager).toString() to it.packageName }
    }

    /** The locale of the language chosen in the app's settings. */
    @JvmStatic
    fun getLocale(): Locale = runBlocking { getCurrentLanguageLocale() }

    @JvmStatic
    fun debugTag(msg: String) {
        Log.d("debugTag", msg)
    }
}
