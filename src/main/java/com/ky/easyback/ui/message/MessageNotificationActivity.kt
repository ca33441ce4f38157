/*
 * Shows the notification message list with pull-to-refresh and load-more, row clicks and a
 * mark-all-read title action, all handled by external classes that receive this activity. The view
 * model is refreshed once on creation, and its messages, moreMessages, errorMessage and
 * markAllReadResult streams are passed to four observers. The messages list and selectedPosition
 * are exposed as fields that these helpers share. On return to the screen, the selected row is
 * marked read locally, and finishing always reports RESULT_OK to the caller.
 */
package com.ky.easyback.ui.message

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.base.BaseVmActivity
import com.ky.easyback.model.MessageX
import com.ky.easyback.widget.TitleBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.message.notification.NotificationListObserver
import app.message.notification.ViewModelRefreshObserver
import app.message.notification.LoadFinishObserver
import app.message.notification.RefreshDelayObserver
import app.message.notification.RefreshListener
import app.message.notification.LoadMoreListener
import app.message.notification.MessageClickHandler
import app.message.notification.MarkAllReadAction
import app.message.notification.MessageNotificationAdapter
import app.message.notification.MessageNotificationViewModel
import app.util2.StatusBarUtils
import me.jessyan.autosize.AutoSizeCompat

class MessageNotificationActivity : BaseVmActivity<MessageNotificationViewModel>() {

    @JvmField
    val messages = mutableListOf<MessageX>()
    @JvmField
    var messageAdapter: MessageNotificationAdapter? = null
    /**
     * -1 means no row is selected, and onRestart then does nothing.
     */
    @JvmField
    var selectedPosition = -1

    override fun getViewModelClass(): Class<MessageNotificationViewModel> = MessageNotificationViewModel::class.java

    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)

        StatusBarUtils.setStatusBarColor2(this@MessageNotificationActivity, Color.WHITE)
        
        val recyclerView = findViewById<RecyclerView>(R.id.rv_message)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            messageAdapter = MessageNotificationAdapter()
            adapter = messageAdapter
        }

        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.srl)
        refreshLayout?.apply {
            // Header and footer are built while density is converted against a 720 design size,
            // and the global density is restored right after; building them outside this pair
            // would size them with the other density.
            AutoSizeCompat.autoConvertDensity(resources, 720f, false)
            setRefreshHeader(ClassicsHeader(this@MessageNotificationActivity))
            setRefreshFooter(ClassicsFooter(this@MessageNotificationActivity))
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
            setOnRefreshListener(RefreshListener(this@MessageNotificationActivity))
            setOnLoadMoreListener(LoadMoreListener(this@MessageNotificationActivity))
        }

        messageAdapter?.apply {
            itemClickHandler = MessageClickHandler(this@MessageNotificationActivity) as (Int) -> Unit
        }

        findViewById<TitleBar>(R.id.title_bar)?.apply {
            setOnRightTextClickListener(MarkAllReadAction(this@MessageNotificationActivity) as () -> Unit)
        }

        viewModel.refreshMessages()

        viewModel.messages.observe(this@MessageNotificationActivity, NotificationListObserver(this@MessageNotificationActivity))
        viewModel.moreMessages.observe(this@MessageNotificationActivity, LoadFinishObserver(this@MessageNotificationActivity))
        viewModel.errorMessage.observe(this@MessageNotificationActivity, RefreshDelayObserver(this@MessageNotificationActivity))
        viewModel.markAllReadResult.observe(this@MessageNotificationActivity, ViewModelRefreshObserver(this@MessageNotificationActivity))
    }

    override fun onRestart() {
        super.onRestart()
        // Marks the selected message read in memory, with no view model call, and redraws only
        // that row; a message that already has is_read == 1 is left alone.
        if (selectedPosition != -1 && messages[selectedPosition].is_read != 1) {
            messages[selectedPosition].is_read = 1
            messageAdapter?.notifyItemChanged(selectedPosition)
        }
    }

    override fun finish() {
        // Every finish call reports RESULT_OK, so the calling screen cannot tell whether anything
        // changed and must reload on any result.
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
