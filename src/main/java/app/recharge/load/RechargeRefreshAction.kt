/*
 * Refresh callback that only calls the recharge screen's showAddCard; nothing is reloaded here.
 */
package app.recharge.load

import org.valnovik.app.ui.recharge.RechargeActivity

class RechargeRefreshAction(
    private val activity: RechargeActivity
) : () -> Unit {
    override fun invoke() {
        activity.showAddCard()
    }
}
