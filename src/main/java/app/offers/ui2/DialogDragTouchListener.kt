/*
 * Turns off dragging of the owner's bottom sheet for as long as a touch on the view lasts.
 */
package app.offers.ui2

import android.view.MotionEvent
import android.view.View

class DialogDragTouchListener(
    val owner: OfferSubscribeDialog
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                owner.bottomSheetDialog.behavior.isDraggable = false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                owner.bottomSheetDialog.behavior.isDraggable = true
            }
        }
        // Returning false leaves the event for the view's own handling.
        return false
    }
}
