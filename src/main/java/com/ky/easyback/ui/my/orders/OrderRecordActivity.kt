/*
 * Shows recharge records with pull-to-refresh and load-more, driven by OrderRecordViewModel.
 * onCreate first launches the view model's refreshRecharge. It then observes the records,
 * moreRecords and message LiveData, attaches the SmartRefreshLayout listeners and sets up the
 * RecyclerView. The records list and adapter are plain public fields through @JvmField, and each
 * observer and listener is given this activity. adapter stays null until the end of onCreate.
 */
package com.ky.easyback.ui.my.orders

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.base.BaseVmActivity
import com.ky.easyback.model.RechargeRecord
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.common.AppUtils
import app.ui.actions.orders.OrderRecordDataObserver
import app.ui.actions.orders.OrderRecordListObserver
import app.ui.actions.orders.OrderRecordLoadMoreListener
import app.ui.actions.orders.OrderRecordRefreshListener
import app.ui.actions.orders.refreshRecharge
import app.ui.actions.orders.OrderRecordViewModel
import app.ui.actions.orders.RechargeRecordAdapter
import app.ui.actions.orders.RefreshRechargeSuspend
import me.jessyan.autosize.AutoSizeCompat

class OrderRecordActivity : BaseVmActivity<OrderRecordViewModel>() {

    companion object {
        const val defaultType = 0
    }

    @JvmField
    val records: MutableList<RechargeRecord> = mutableListOf()

    @JvmField
    var adapter: RechargeRecordAdapter? = null

    override fun getViewModelClass(): Class<OrderRecordViewModel> = OrderRecordViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order_record)

        // 进入界面
        AppUtils.launch({ viewModel.refreshRecharge() }, RefreshRechargeSuspend(viewModel, null) as suspend (Exception) -> Unit)

        // 初始化数据
        viewModel.records.observe(this, OrderRecordDataObserver(this))
        // LiveData hands each new observer its latest value, so a result from the refresh launched
        // above still arrives even though these observers are registered later.
        viewModel.moreRecords.observe(this, OrderRecordListObserver(this))
        // 刷新或加载更多失败: 显示错误, 收起刷新头与加载尾
        viewModel.message.observe(this) {
            AppUtils.showToast(it?.toString())
            // Passing false to both calls marks the attempt as failed and closes whichever of
            // header or footer was active.
            findViewById<SmartRefreshLayout>(R.id.srl)?.apply { finishRefresh(false); finishLoadMore(false) }
        }

        // 下拉刷新与加载更多
        findViewById<SmartRefreshLayout>(R.id.srl)?.apply {
            // The header and footer are created between these two density calls, so they are sized
            // against a 720 design size based on height (false). The second call restores the
            // global density for the rest of the screen.
            AutoSizeCompat.autoConvertDensity(resources, 720f, false)

            setRefreshHeader(ClassicsHeader(this@OrderRecordActivity))
            setRefreshFooter(ClassicsFooter(this@OrderRecordActivity))

            AutoSizeCompat.autoConvertDensityOfGlobal(resources)

            setOnRefreshListener(OrderRecordRefreshListener(this@OrderRecordActivity))
            setOnLoadMoreListener(OrderRecordLoadMoreListener(this@OrderRecordActivity))
        }

        // 配置数据
        findViewById<RecyclerView>(R.id.rv_order)?.apply {
            layoutManager = LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.VERTICAL, false)

            // Adapter changes do not resize the list itself, which lets it skip relayout. Turning
            // off change animations stops the crossfade on updated items.
            setHasFixedSize(true)

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // The activity's field is assigned first. Inside apply, a bare adapter means the
            // RecyclerView's own property, so both names are qualified. This way the field and the
            // list share one instance.
            this@OrderRecordActivity.adapter = RechargeRecordAdapter()
            this.adapter = this@OrderRecordActivity.adapter
        }

    }

    fun `_$_findCachedViewById`(id: Int): android.view.View? = findViewById(id)
}
