/*
 * Opens when a push notification is tapped: UmengNotifyClick reads the launching intent in
 * onCreate or onNewIntent and calls onMessage. onMessage starts two independent coroutines. One
 * fetches the terminal config, keeps its global_apps in AppConfig.routePops and saves the whole
 * config as JSON. The other starts MainActivity on the main thread, so MainActivity can open
 * before the config is saved.
 */
package com.ky.easyback.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.ky.easyback.R
import com.ky.easyback.model.SystemConfigBean
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import app.config.AppConfig
import app.net.ApiService
import app.common.AppUtils
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PushActivity : Activity() {
    private val notificationClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            AppUtils.launch({
                val data = ApiService.getService().getTerminalConfig(1)
                // If the response carries no config, routePops is set to null.
                AppConfig.routePops = (data.data as SystemConfigBean?)?.global_apps
                val json = Gson().toJson(data.data)
                AppConfig.getDataStore2(this@PushActivity).edit { it[stringPreferencesKey("data_store_system_config")] = json }
            })
            // GlobalScope ties this launch to no lifecycle, so it still runs if this activity is
            // destroyed first.
            GlobalScope.launch(Dispatchers.Main) {
                val intent =
                    Intent(this@PushActivity, MainActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_push)
        notificationClick.onCreate(this, intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        notificationClick.onNewIntent(intent)
    }
}
