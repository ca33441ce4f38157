/*
 * A dialog fragment whose content view is built by chained setters before it is shown, then
 * attached by show() under a tag taken from the current time. onCreateView returns that preset
 * view after detaching it from any earlier parent. Each onStart applies gravity, dim, size in dp
 * and cancelability to the window. Density is adapted to a 720 width base in setContentLayout,
 * onCreate and onStart.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.FloatRange
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ky.easyback.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeCompat

class CustomDialog : DialogFragment() {
    private lateinit var mContext: Context
    @set:JvmSynthetic
    var contentView: View? = null
    var views: MutableMap<Int, View> = mutableMapOf()

    // 获取和设置 gravity 属性
    var gravity: Int = Gravity.CENTER

    // 获取和设置 dimAmount 属性
    @FloatRange(from = 0.0, to = 1.0)
    var dimAmount: Float = 0.5f

    // 获取和设置 width 和 height 属性（单位 dp，0 表示 WRAP_CONTENT）
    var dialogWidth: Int = 0
    var dialogHeight: Int = 0

    //设置是否可以被取消
    @JvmField
    var cancelable: Boolean = false


    /**
     * Density is converted before inflating, so the layout's dimensions use the adapted density;
     * the null root leaves the view unattached.
     */
    fun setContentLayout(@LayoutRes id: Int): CustomDialog {
        AutoSizeCompat.autoConvertDensity(MyApplication.getAppContext().resources, 720f, true);
        contentView = LayoutInflater.from(MyApplication.getAppContext()).inflate(id, null)
        return this
    }

    /**
     * Does nothing if contentView is still null or no TextView has this id, so call it after
     * setting the content.
     */
    fun setText(@IdRes id: Int, text: String): CustomDialog {
        (contentView?.findViewById<TextView>(id))?.text = text
        return this
    }

    fun setContentView(view: View): CustomDialog {
        contentView = view
        return this
    }


    // 延迟后在主线程为指定控件设置点击事件
    fun setOnClick(@IdRes id: Int, l: (v: View) -> Unit): CustomDialog {
        // Waiting 100 ms lets this be chained before the content is set; if contentView is still
        // null then, no listener is bound.
        GlobalScope.launch {
            delay(100)
            withContext(Dispatchers.Main) {
                contentView?.findViewById<View>(id)?.setOnClickListener(l)
            }
        }
        return this
    }

    fun show(manager: FragmentManager): CustomDialog {
        manager.beginTransaction().apply {
            // An already-added instance is removed in its own committed transaction before the add
            // transaction commits.
            if (this@CustomDialog.isAdded) {
                manager.beginTransaction().remove(this@CustomDialog).commit()
            }
            add(
                0,
                this@CustomDialog,
                System.currentTimeMillis().toString()
            )
        }.commit()
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the dp-to-pixel conversion in onStart, which runs after attach.
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AutoSizeCompat.autoConvertDensity(super.getResources(), 720f, true);

    }

    // 若已设置 contentView 则直接使用
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (contentView?.parent as? ViewGroup)?.removeView(contentView)
        // Removing the old parent first lets the same view be returned again when the view is
        // recreated.
        return contentView ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    // 在销毁视图时清空 views
    override fun onDestroyView() {
        super.onDestroyView()
        views.clear()
    }

    override fun onStart() {
        super.onStart()
        AutoSizeCompat.autoConvertDensity(super.getResources(), 720f, true);
        // 设置弹窗的对齐方式和背景的透明度
        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.gravity = gravity
            layoutParams.dimAmount = dimAmount

            // 设置宽度和高度（若未指定则使用 WRAP_CONTENT）
            layoutParams.width = if (dialogWidth == 0) WindowManager.LayoutParams.WRAP_CONTENT else (dialogWidth * mContext.resources.displayMetrics.density + 0.5f).toInt()
            layoutParams.height = if (dialogHeight == 0) WindowManager.LayoutParams.WRAP_CONTENT else (dialogHeight * mContext.resources.displayMetrics.density + 0.5f).toInt()

            // The changed attributes take effect only once they are assigned back to the window.
            window.attributes = layoutParams
        }
        // While cancelable is false, back presses and outside touches never dismiss this dialog.
        setCancelable(cancelable)
    }
}
