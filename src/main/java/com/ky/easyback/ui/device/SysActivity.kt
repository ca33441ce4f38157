/*
 * Shows system information as a list of rows. onCreate sets the layout and starts SysInfoFetch for
 * this activity through AppUtils.launch. It then configures the RecyclerView and creates the
 * InfoRowAdapter that is stored in the adapter field. Tapping the cl container goes to a
 * RefreshIconClickListener that holds this activity. onPause cancels and clears whatever animator
 * is stored.
 */
package com.ky.easyback.ui.device

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ky.easyback.R
import com.ky.easyback.base.BaseActivity
import app.device.task.InfoRowAdapter
import app.device.task.RefreshIconClickListener
import app.device.task.SysInfoFetch
import app.dialog.LineItemDecoration
import app.common.AppUtils

class SysActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE_STRING: Int = 0
    }

    /**
     * Stays null until the RecyclerView block below assigns it, and it stays null for good if
     * rv_test is not in the layout.
     */
    var adapter: InfoRowAdapter? = null

    // 持有 Animator 引用以便在暂停时取消（避免悬空动画）
    @JvmField
    var animator: ObjectAnimator? = null

    /**
     * 生命周期：Activity 创建时的初始化逻辑
     * 参数 savedInstanceState - 恢复状态的 Bundle（可能为 null）
     */
    @Suppress("unused")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_sys)
        AppUtils.launch({ SysInfoFetch(this@SysActivity)() })

        findViewById<RecyclerView>(R.id.rv_test)?.apply {

            layoutManager = LinearLayoutManager(this@SysActivity,LinearLayoutManager.VERTICAL,false)
            // A fixed size lets the list skip relayout of itself when items change. With change
            // animations turned off on the next line, updated rows redraw in place instead of
            // cross-fading.
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            val lineColor = Color.parseColor("#F6F6F6")
            // Converts 28 dp to pixels, and the +0.5 rounds to the nearest pixel. For example, at
            // a density of 2.0 it gives 56.5, which becomes 56 px.
            val lineWidthPx = (28 * this@SysActivity.resources.displayMetrics.density + 0.5f).toInt()
            addItemDecoration(LineItemDecoration(color = lineColor, height = lineWidthPx))

            // Inside apply, a bare adapter means the RecyclerView's property, so the activity
            // field is qualified. The same instance is then given to the list.
            this@SysActivity.adapter = InfoRowAdapter()
            this.adapter = this@SysActivity.adapter
        }

        findViewById<ConstraintLayout>(R.id.cl)?.setOnClickListener(RefreshIconClickListener(this@SysActivity))
    }

    /**
     * 生命周期：Activity 失去焦点或不可见之前
     */
    @Suppress("unused")
    override fun onPause() {
        super.onPause()
        animator?.cancel()
        // Clearing the reference means a second pause finds null and skips the cancel.
        animator = null
    }

    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

}
