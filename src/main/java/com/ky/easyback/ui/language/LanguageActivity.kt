/*
 * Lists the available languages and restarts the app in the one the user picks. onCreate builds
 * the RecyclerView with a LanguageListAdapter and then sets that adapter's onLanguageSelected
 * callback. The callback runs changeLanguage through AppUtils.launch, starts MainActivity in a
 * fresh task and finishes every activity tracked by ActivityStack.
 */
package com.ky.easyback.ui.language

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ky.easyback.R
import com.ky.easyback.base.BaseActivity
import com.ky.easyback.ui.main.MainActivity
import app.common.AppUtils
import app.ui.language.LanguageListAdapter
import app.util2.ActivityStack
import app.util2.changeLanguage

class LanguageActivity : BaseActivity() {

    private var adapter: LanguageListAdapter? = null

    @Suppress("unused")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_language)

        findViewById<RecyclerView>(R.id.rv_language)?.apply {
            layoutManager = LinearLayoutManager(this@LanguageActivity,LinearLayoutManager.VERTICAL,false)

            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            this@LanguageActivity.adapter = LanguageListAdapter()
            this.adapter = this@LanguageActivity.adapter
        }

        // Goes through the field. If rv_language is missing, the adapter is never created and no
        // callback is attached.
        adapter?.onLanguageSelected = { languageType ->
            AppUtils.launch({ changeLanguage(languageType, this@LanguageActivity) })
            Intent(this@LanguageActivity, MainActivity::class.java).apply {
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK.
                // It clears the existing task, so MainActivity becomes its root.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }.run(this@LanguageActivity::startActivity)
            ActivityStack.getInstance().finishAll()
        }
    }
}
