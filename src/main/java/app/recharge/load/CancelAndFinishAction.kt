/*
 * Sets result code -2 on the recharge screen and then finishes it.
 */
package app.recharge.load

import org.valnovik.app.ui.recharge.RechargeActivity

class CancelAndFinishAction(
    private val activity: RechargeActivity
) : () -> Unit {
    override fun invoke() {
        activity.setResult(-2)
        activity.finish()
    }
}
