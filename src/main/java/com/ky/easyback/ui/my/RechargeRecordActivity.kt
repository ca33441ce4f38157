/*
 * Lists recharge records in a vertical RecyclerView. The adapter is built in onCreate around the
 * records list, and a coroutine then appends the result of getRechargeRecords(1, 10) to that same
 * list. Afterwards it posts a RechargeRecordRefreshTask, built with this activity, to the list
 * view.
 */
package com.ky.easyback.ui.my

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ky.easyback.R
import com.ky.easyback.base.BaseActivity
import com.ky.easyback.model.RechargeRecord
import app.common.AppUtils
import app.net.ApiService
import app.ui.my.RechargeRecordAdapter
import app.ui.my.RechargeRecordRefreshTask

class RechargeRecordActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_recharge_record
    /**
     * The adapter receives this list object, and the coroutine later grows it in place.
     */
    private val records: MutableList<RechargeRecord> = mutableListOf()

    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RechargeRecordAdapter(records)
        }
        AppUtils.launch({
            val result = ApiService.getService().getRechargeRecords(1, 10)
            records.addAll(result.data?.items!!)
            // post queues the task on the view's UI thread, so it runs after the items have been
            // added. The safe call skips the post if the view is not found.
            findViewById<RecyclerView>(R.id.rv)?.post(RechargeRecordRefreshTask(this))
        }, { exception ->
            val details = exception.message.toString()
        })
    }
}
