/*
 * Shows a two-column bottom sheet in which the left list holds the categories passed in the "list"
 * argument and the right list holds the children of one category. Tapping a left row swaps the
 * right list's data, and tapping a right row writes the (category, child) pair into the companion
 * selection and dismisses the sheet. Because selection lives in the companion object, it is shared
 * by every instance and outlives each dialog. It seeds the initial scroll and highlight each time
 * onCreateDialog runs.
 */
package app.ui.register

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ky.easyback.MyApplication
import com.ky.easyback.R
import com.ky.easyback.model.IndustryBean
import com.ky.easyback.model.IndustryChildren
import me.jessyan.autosize.AutoSizeCompat

/**
* 行业选择底部弹窗
*/
class AppGlobalState : BottomSheetDialogFragment() {

    private var rootView: View? = null
    private var industries: List<IndustryBean>? = null

    private var leftAdapter: IndustryPickerAdapter? = null
    private var rightAdapter: IndustryAdapter? = null

    /**
     * Left row last tapped in this dialog; it stays -1 until a tap, and in that case the stored
     * selection.first is used as the chosen category.
     */
    private var leftSelectedPosition = -1

    companion object {
        /**
         * Shared (category index, child index) pair; the default (0, -1) opens on the first
         * category with no child highlighted.
         */
        var selection = Pair(0, -1)
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the argument is missing or is not a MutableList, which leaves both lists
        // without data.
        industries= arguments?.getSerializable("list") as? MutableList<IndustryBean>
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        AutoSizeCompat.autoConvertDensity(super.getResources(), 720f, true);
        rootView = LayoutInflater.from(context).inflate(R.layout.reg_layout_old, null).also {
            dialog.setContentView(it)
            val parent = it.parent as View
            parent.setBackgroundColor(resources.getColor(android.R.color.transparent))
            val params = it.layoutParams
            // The sheet content takes 99% of the screen height, e.g. 1600 px gives 1584 px.
            params?.height =
                (resources.displayMetrics.heightPixels * 0.99).toInt()
            it.layoutParams = params
        }
        with(rootView?.findViewById<RecyclerView>(R.id.rv_left)) {
            if (this == null) return@with
            val layoutManager = LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            leftAdapter = IndustryPickerAdapter(
                industries,
                selection.first
            ).apply {
                onItemClick = { position ->
                    leftSelectedPosition = position
                    rightAdapter?.let {
                        it.industries = this@AppGlobalState.industries?.get(position)?.children
                        // The stored child is highlighted only when the tapped category is the
                        // stored one: with selection (2, 5), tapping row 2 highlights child 5 and
                        // tapping row 3 highlights none.
                        it.selectedPosition = if (selection.first == position) selection.second else -1
                        it.notifyDataSetChanged()
                    }
                }
            }
            this.adapter = leftAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // With the default selection this branch also runs, scrolling to row 0.
            if (selection.first!= -1) {
                layoutManager.scrollToPositionWithOffset(selection.first, 0)
                layoutManager.stackFromEnd = true
            }
        }

        with(rootView?.findViewById<RecyclerView>(R.id.rv_right)) {
            if (this == null) return@with
            val layoutManager = LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            rightAdapter = IndustryAdapter().apply {
                // Commits the child index together with the category shown on the left, then
                // closes the sheet; selection is changed only here.
                onItemClick = {
                    val left = if (leftSelectedPosition == -1) selection.first else leftSelectedPosition
                    selection = Pair(left, it)
                    dismissAllowingStateLoss()
                }
            }
            this.adapter = rightAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            if (selection.second!= -1) {
                layoutManager.scrollToPositionWithOffset(selection.second, 0)
                layoutManager.stackFromEnd = true
            }
            // Only the right list gets this listener, so drags inside it scroll the list rather
            // than the sheet.
            addOnItemTouchListener(TouchInterceptListener())
        }
        rightAdapter?.let {
            // Fills the right list for the stored category before any tap; a null or empty
            // category list yields an empty child list.
            val children = if ((industries?.size ?: 0) <= 0) {
                ArrayList<IndustryChildren>()
            } else {
                industries?.get(selection.first)?.children
            }
            val p =  selection.second
            it.industries = children
            it.selectedPosition = p
            it.notifyDataSetChanged()
        }
        return dialog
    }


    class TouchInterceptListener: RecyclerView.OnItemTouchListener {
        // 请求父视图不要拦截触摸事件
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Runs for every event reaching this list and returns false, so the RecyclerView still
            // handles the touch itself.
            rv.parent.requestDisallowInterceptTouchEvent(true)
            return false
        }
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // 不做任何操作
        }
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // 不做任何操作
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreateDialog, so rootView is already attached to the sheet's
        // container view.
        val root = rootView?.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(root)
        // Measuring with 0 specs (UNSPECIFIED) gives the full content height, and using it as peek
        // height makes the sheet open at that height instead of partly collapsed.
        root.measure(0, 0)
        bottomSheetBehavior.peekHeight = root.measuredHeight
    }
}
