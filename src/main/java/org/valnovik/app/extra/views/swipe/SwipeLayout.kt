/*
 * A frame layout whose last child is dragged sideways by a ViewDragHelper, between a closed
 * position at the left padding and an open position shifted by the width of the first child. Touch
 * events are fed to the helper. computeScroll keeps the settle animation going frame by frame, and
 * each release reports either onOpen or onClose to the listener.
 */
package org.valnovik.app.extra.views.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

/**
 * A row whose top (last) child slides sideways to uncover the actions laid out beneath it in the
 * first child. Releasing past half the actions' width leaves the row open, otherwise it closes.
 */
class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface SwipeActionsListener {
        fun onOpen(position: Int, target: Boolean)
        fun onClose()
    }

    var actionsListener: SwipeActionsListener? = null

    /**
     * This is null with fewer than two children, so tryCaptureView matches no child and nothing
     * can be dragged.
     */
    val openView: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null

    val closedOffset: Int get() = paddingLeft

    val offset: Int get() = openView?.left ?: closedOffset

    private val actionsWidth: Int get() = if (childCount > 1) getChildAt(0).width else 0

    /**
     * In right-to-left layouts the top child opens to the right, otherwise to the left. For
     * example, padding 0 with actions 120 px wide gives an open offset of -120.
     */
    private val openOffset: Int
        get() = if (layoutDirection == LAYOUT_DIRECTION_RTL) closedOffset + actionsWidth else closedOffset - actionsWidth

    val dragHelper: ViewDragHelper? = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child == openView

        override fun getViewHorizontalDragRange(child: View) = actionsWidth

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) =
            left.coerceIn(minOf(closedOffset, openOffset), maxOf(closedOffset, openOffset))

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = child.top

        override fun onViewReleased(child: View, xvel: Float, yvel: Float) {
            // With actions 120 px wide, a release more than 60 px from the closed position settles
            // open, and one at 60 px or less settles closed.
            val open = abs(child.left - closedOffset) > actionsWidth / 2
            dragHelper?.settleCapturedViewAt(if (open) openOffset else closedOffset, child.top)
            postInvalidateOnAnimation()
            // The listener is told at release, before the settle animation ends. The row's tag is
            // passed as the position when it is an Int, otherwise -1.
            if (open) actionsListener?.onOpen(tag as? Int ?: -1, true) else actionsListener?.onClose()
        }
    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        dragHelper?.shouldInterceptTouchEvent(ev) ?: false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper?.processTouchEvent(event)
        // Returning true keeps the later events of the gesture coming here, so the helper can
        // follow the drag.
        return true
    }

    override fun computeScroll() {
        if (dragHelper?.continueSettling(true) == true) postInvalidateOnAnimation()
    }
}
