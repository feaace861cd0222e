/*
 * Each animator tick copies the dialog's clipLevel onto its clip drawable, then raises clipLevel
 * by animationStep, capped at maxLevel, and cancels the animator once the drawable shows the cap.
 */
package app.fragment

import android.animation.TimeAnimator

class ClipAnimationListener(private val dialog: DailyGiftRedeemDialog) : TimeAnimator.TimeListener {
    override fun onTimeUpdate(animation: TimeAnimator, totalTime: Long, deltaTime: Long) {
        dialog.clipDrawable.level = dialog.clipLevel
        if (dialog.clipLevel >= dialog.maxLevel) {
            animation.cancel()
        } else {
            dialog.clipLevel = (dialog.clipLevel + dialog.animationStep).coerceAtMost(dialog.maxLevel)
        }
    }
}
