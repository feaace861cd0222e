/*
 * Places the filter menu's root view against an anchor point after a layout pass, picking
 * horizontal alignment by layout direction and setting y just below the toolbar action.
 */
package app.messaging

import android.view.View
import app.extensions.dpToPx
import app.extensions.isRtlLocale
import org.valnovik.app.databinding.LaFilterBinding
import org.valnovik.app.ui.messaging.InAppMsgActivity

class FilterPositionListener(
    val activity: InAppMsgActivity,
    val binding: LaFilterBinding,
    val anchorPosition: IntArray)
    : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Detached first, so the placement runs on one layout change only.
        view.removeOnLayoutChangeListener(this)
        if (activity.isRtlLocale) {
            binding.root.x = anchorPosition[0].toFloat() + binding.root.left + activity.dpToPx(4)
        } else {
            // Puts the right edge at anchor x plus action width minus 4dp, e.g. anchor 900, root
            // 300, action 48, 4dp = 12px gives x 636.
            binding.root.x = anchorPosition[0].toFloat() - binding.root.width + activity.toolbarAction!!.width - activity.dpToPx(4)
        }
        binding.root.y = anchorPosition[1].toFloat() + activity.toolbarAction!!.height - activity.dpToPx(4)
    }

}
