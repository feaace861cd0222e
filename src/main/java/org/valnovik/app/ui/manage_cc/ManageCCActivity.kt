/*
 * Lists the user's saved credit cards, shows an empty placeholder when there are none, and opens
 * an edit sheet for a chosen card. setupWindow starts the user fetch through the view model's
 * wrapper, which writes into mutableUiState. observeUser collects the read-only uiState and
 * redraws the list from the user's creditCard field.
 */
package org.valnovik.app.ui.manage_cc

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.creditcard.edit.CreditCardEditFragment
import app.creditcard.edit.EditFlow
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.collectUiState
import app.extensions.handleError
import app.extensions.hide
import app.extensions.show
import layout.windowApplyEdgeToEdge
import org.valnovik.app.databinding.ActivityManageCcBinding
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.creditcard.CreditCardResp
import screens.BaseActivity
import screens.CreditCardsController
import screens.EditCardCallback

@AndroidEntryPoint class ManageCCActivity : BaseActivity<ActivityManageCcBinding>() {

  override val viewModel by viewModels<ManageCCViewModel>()

  override fun setupWindow() {
    windowApplyEdgeToEdge(window, binding().root, false)
    viewModel.flowWrapper(viewModel.userRemoteUseCase, viewModel.mutableUiState)
  }

  override val isEdgeToEdge: Boolean get() = true

  override fun observeUser() {
    collectUiState(
      viewModel.uiState,
      onSuccess = { user: UserResp -> updateCards(user.creditCard) },
      onError = { error: Exception -> handleError(error).also { updateCards(null) } },
    )
  }

  override fun onEmptyState() = Unit
  private fun updateCards(creditCards: List<CreditCardResp>?) {
    // Null and empty lists both show the placeholder, and clear() drops any card rows drawn
    // before.
    if (creditCards.isNullOrEmpty()) {
      binding().emptyGroup.show()
      binding().list.clear()
    } else {
      binding().emptyGroup.hide()
      binding().list.withModels(CreditCardsController(creditCards, this))
    }
  }

  /**
   * A card whose isDefault is false or null opens the normal edit flow. The card and the flow go
   * into the sheet's arguments, and deletes are reported to EditCardCallback.
   */
  var onEditCardClick: (CreditCardResp) -> Unit = { card ->
    val type = if (card.isDefault == true) EditFlow.EDIT_FLOW_DEFAULT else EditFlow.EDIT_FLOW
    val callback = EditCardCallback(this)
    val sheet = CreditCardEditFragment()
    sheet.arguments = bundleOf("edit.credit.card.flow" to type, "credit.card" to card)
    sheet.onDeleteSuccess = callback
    sheet.show(supportFragmentManager, "EDIT CC")
  }
}
