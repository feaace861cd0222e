/*
 * Stores a loaded card as the activity's selected card. It then asks the activity to show that
 * card and update its card state.
 */
package app.recharge.load

import org.valnovik.app.domain.models.creditcard.CreditCardResp
import org.valnovik.app.ui.recharge.RechargeActivity

class CreditCardLoadedHandler(
    private val activity: RechargeActivity
) : (CreditCardResp) -> Unit {
    override fun invoke(card: CreditCardResp) {
        activity.selectedCard = card
        activity.showSelectedCard()
        activity.updateCardState()
    }
}
