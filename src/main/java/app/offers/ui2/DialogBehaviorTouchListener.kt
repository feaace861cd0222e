package app.offers.ui2

import android.view.MotionEvent
import android.view.View

/**
 * Same rule here: sheet dragging is off from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
 */
class DialogBehaviorTouchListener(
    val owner: OfferSubscribeDialog
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> owner.bottomSheetDialog.behavior.isDraggable = false
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> owner.bottomSheetDialog.behavior.isDraggable = true
        }
        // Return false so the touch event is not consumed here.
        return false
    }
}
