/*
 * Shows the user's credit cards in a bottom sheet for choosing one, with actions to cancel or add
 * a card. Cards come from a SelectCCDialogState in the arguments. secondCard is put in front when
 * the list lacks it, and firstCard marks the current selection. Picking a card calls
 * onCardSelected and dismisses. The add action dismisses before invoking onAddClick.
 */
package app.payment.addcard

import androidx.core.os.bundleOf
import app.auth2.BaseBottomSheetFragment
import app.extensions.setDebouncedClick
import app.ui.selector.SelectorMode
import org.valnovik.app.databinding.DialogSelectCcBinding
import org.valnovik.app.domain.models.creditcard.CreditCardResp
import org.valnovik.app.ui.recharge.dialog.SelectCCDialogState
import org.valnovik.app.ui.recharge.dialog.model.creditCard

class SelectCCDialog : BaseBottomSheetFragment<DialogSelectCcBinding>() {

    private val state by lazy { arguments?.get("select.cc.dialog.state") as SelectCCDialogState? }

    var onAddClick: () -> Unit = {}

    companion object {
        internal fun newInstance(stateDialog: SelectCCDialogState, onSelect: (CreditCardResp) -> Unit, onAdd: () -> Unit) =
            SelectCCDialog().apply {
                arguments = bundleOf("select.cc.dialog.state" to stateDialog)
                onCardSelected = onSelect
                onAddClick = onAdd
            }
    }
    var onCardSelected: (creditCard: CreditCardResp) -> Unit = {}

    private val cardSelectListener: (CreditCardResp) -> Unit = SelectCCDialog@ {
        onCardSelected(it)
        dismissAllowingStateLoss()
    }

    override fun setupListeners() {
        setDebouncedClick(binding.actionCancel) {
            dismissAllowingStateLoss()
        }
        setDebouncedClick(binding.actionAdd) {
            dismissAllowingStateLoss()
            onAddClick()
        }
    }

    override fun setupView() {
        val cardList = state?.cardList
        val secondCard = state?.secondCard

        val items = cardList
            ?.toMutableList()
            ?: mutableListOf()

        // The card from the state is put in front when the list lacks it
        if (secondCard != null && !items.contains(secondCard)) {
            items.add(0, secondCard)
        }

        val selectedCard = state?.firstCard

        if (items.size > 1) {
            items.sortWith(DefaultCardComparator())
        }

        // sortWith is stable, so this token pass sets the final order while ties keep the
        // default-first order from the previous pass. For example, [tokened default, untokened,
        // tokened other] ends as [untokened, tokened default, tokened other].
        if (items.size > 1) {
            items.sortWith(TokenCardComparator())
        }

        binding.list.withModels {
            items.forEachIndexed { index, item ->
                creditCard {
                    // The index prefix keeps ids distinct even when cards share a token or have
                    // none.
                    id("$index${item.cardToken}")
                    creditCardResp(item)
                    creditCardModelType(SelectorMode.SELECTOR)
                    selectedCard(selectedCard)
                    onSelect(cardSelectListener)
                }
            }
        }
    }

    override fun needToExpandFull(): Boolean {
        return true
    }

}
