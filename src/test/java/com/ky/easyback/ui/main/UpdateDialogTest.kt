/*
 * Checks that MainActivity opens its update dialog only when the backend's latest version is newer
 * than the app's. publish posts a version and its download URL to the backend's admin endpoint.
 * Each activity built afterwards runs the check, which stores its result in the view model and the
 * data store. updateDialog looks for the dialog among the activity's fragments.
 */
package com.ky.easyback.ui.main

import android.view.View
import androidx.datastore.preferences.core.stringPreferencesKey
import app.config.AppConfig
import app.dialog.CustomDialog
import com.ky.easyback.R
import com.ky.easyback.TestBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Update check: the backend's latest version against the app's (1.0.0). */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {

    private fun publish(base: String, version: String) {
        // For 1.0.1 the URL becomes base + /files/easyback-1.0.1.apk.
        val body = JSONObject().put("version", version).put("url", "$base/files/easyback-$version.apk").toString()
        // execute is synchronous, and close releases the response body.
        OkHttpClient().newCall(Request.Builder().url("$base/api/admin/versions")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /**
     * Picks the CustomDialog whose content view holds rl_drag_bg; it is null when no such dialog
     * is attached.
     */
    private fun updateDialog(main: MainActivity) = main.supportFragmentManager.fragments
        .firstOrNull { it is CustomDialog && it.contentView?.findViewById<View>(R.id.rl_drag_bg) != null }

    /**
     * Blocks on the first value the DataStore flow emits and reads the stored latest version from
     * it.
     */
    private fun storedLatestVersion(main: MainActivity) = runBlocking {
        AppConfig.getDataStore2(main).data.first()[stringPreferencesKey("data_store_latest_version")]
    }

    @Test
    fun dialogForANewerVersionNotForTheSame() {
        val base = TestBackend.start()
        publish(base, "1.0.0")
        val same = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waiting for both the result and the stored version means the check has fully run, so a
        // missing dialog below is a real answer.
        TestBackend.waitFor { same.viewModel.upgradeResult.value != null && storedLatestVersion(same) == "1.0.0" }
        // Lets any dialog posted by the result attach before the lookup.
        ShadowLooper.idleMainLooper()
        assertNull(updateDialog(same))

        publish(base, "1.0.1")
        // Built after the new publish, so its check sees 1.0.1.
        val newer = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.waitFor { updateDialog(newer) != null && storedLatestVersion(newer) == "1.0.1" }
    }
}
