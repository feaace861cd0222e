/*
 * Finishes the recharge screen without setting any result code.
 */
package app.recharge.load

import org.valnovik.app.ui.recharge.RechargeActivity

class FinishActivityAction(
    private val activity: RechargeActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
