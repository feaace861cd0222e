/*
 * Acts as a function on an Epoxy controller that adds one credit-card model per card, in list
 * order, each in MANAGE mode with the activity's onEditCardClick as its selection handler.
 */
package screens

import app.ui.selector.SelectorMode
import com.airbnb.epoxy.EpoxyController
import org.valnovik.app.domain.models.creditcard.CreditCardResp
import org.valnovik.app.ui.manage_cc.ManageCCActivity
import org.valnovik.app.ui.recharge.dialog.model.creditCard

/** Builds one row per saved card; tapping a row opens that card's edit sheet. */
class CreditCardsController(
    private val cards: List<CreditCardResp>,
    private val activity: ManageCCActivity
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        cards.forEachIndexed { index, card ->
            controller.creditCard {
                // The index comes first, then the token: card 2 with token abc gets the id 2abc.
                id("$index${card.cardToken}")
                creditCardResp(card)
                creditCardModelType(SelectorMode.MANAGE)
                onSelect(activity.onEditCardClick)
            }
        }
    }
}
