/*
 * Drives the hold-to-redeem gesture: a press records its start time and starts the dialog's
 * animator, and a release more than 600 ms later runs onRedeem. Every release or cancel stops the
 * animator and resets the clip level to 0. Each event is reported as consumed.
 */
package app.fragment

import android.view.MotionEvent
import android.view.View

class TouchRedeemListener(private val dialog: DailyGiftRedeemDialog, private val onRedeem: () -> Unit) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            dialog.pressStartTime = System.currentTimeMillis()
            dialog.animator.start()
        } else if (event.action == MotionEvent.ACTION_UP) {

            // For example, a press at 1000 ms and a release at 1500 ms give 500, so only the reset
            // runs.
            val pressDuration = System.currentTimeMillis() - dialog.pressStartTime

            // A press held longer than 600 ms triggers the redeem
            if (pressDuration > 600) {
                onRedeem()
                dialog.animator.cancel()
                dialog.clipDrawable.level = 0
                dialog.clipLevel = 0
                return true
            }

            dialog.animator.cancel()
            dialog.clipDrawable.level = 0
            dialog.clipLevel = 0
        } else if (event.action == MotionEvent.ACTION_CANCEL) {
            dialog.animator.cancel()
            dialog.clipDrawable.level = 0
            dialog.clipLevel = 0
        }

        return true
    }
}
