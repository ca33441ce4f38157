/*
 * Shows a consent dialog about social sharing only on the google_play channel, and only until the
 * user has confirmed it once. The confirmation is kept as a Boolean in a DataStore preference,
 * which is read once before any UI work. onDismiss runs when the dialog is not needed or when the
 * user confirms.
 */
package app.payment

import android.view.LayoutInflater
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.DialogFragment
import app.config.AppConfig
import app.dialog.CustomDialog
import app.util2.BooleanPreference
import app.util2.BooleanPrefFlow
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeCompat

class DialogGoogleCoroutine(private val onDismiss: () -> Unit, private val host: WebBridge) {
    suspend fun run() {
        // Other channels never see the dialog and go straight on through onDismiss.
        if (AppConfig.channelName != "google_play") {
            onDismiss()
            return
        }
        // first() takes only the currently stored value and does not keep watching the preference.
        val alreadyAllowed = BooleanPrefFlow(
            AppConfig.getDataStore2(MyApplication.getAppContext()).data,
            "data_store_share_dialog_google"
        ).first() as Boolean
        // Inflating and showing the dialog happen on the main thread, after the preference read.
        withContext(Dispatchers.Main) {
            if (!alreadyAllowed) {
                // Scales density to a 720-wide design before inflating, so the layout's dimensions
                // match that design width.
                AutoSizeCompat.autoConvertDensity(host.activity.resources, 720f, true)
                val layout = LayoutInflater.from(host.activity).inflate(R.layout.dialog_google_share, null)
                val customDialog = CustomDialog()
                customDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                customDialog.setContentView(layout)
                // This button only closes the dialog: no flag is saved and onDismiss is not
                // called, so the dialog can appear again on the next run.
                customDialog.setOnClick(R.id.hidden_dialog) {
                    customDialog.dismiss()
                }
                customDialog.setOnClick(R.id.sure_with_dialog) {
                    customDialog.dismiss()
                    // Remember that the user allowed sharing
                    GlobalScope.launch {
                        AppConfig.getDataStore2(MyApplication.getAppContext()).edit(
                            BooleanPreference("data_store_share_dialog_google", true, null)
                        )
                    }
                    onDismiss()
                }
                customDialog.setText(R.id.content, "Quickback会通过友盟社会化分享功能获取上传您的社交账号信息，请问是否允许？")
                customDialog.show(host.activity.supportFragmentManager)
            } else {
                onDismiss()
            }
        }
    }
}
