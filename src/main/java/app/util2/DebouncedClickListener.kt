/*
 * Runs a click callback only when at least the interval stored in a tag on the view has passed
 * since the last click, which is kept in another tag.
 */
package app.util2

import android.view.View
import com.ky.easyback.R

class DebouncedClickListener(
    private val view: View,
    private val block: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        val latestClickTime = view.getTag(R.id.latestClickTime) as Long? ?: 0L
        val debounceInterval = view.getTag(R.id.debounceInterval) as Long? ?: -1L
        val currentTime = System.currentTimeMillis()
        // With no interval tag the default of -1 lets every click through. The time is stored even
        // for a blocked click, so rapid taps keep pushing the next allowed click back.
        val shouldPerformClick = (currentTime - latestClickTime) >= debounceInterval
        view.setTag(R.id.latestClickTime, currentTime)
        if (shouldPerformClick) {
            block(view)
        }
    }
}
